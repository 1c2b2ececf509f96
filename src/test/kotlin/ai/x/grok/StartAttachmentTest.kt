/*
 * Robolectric tests drive the input bar's attachment flow from a real start against a
 * BackendStandIn. A file is picked by answering the document picker's request with a content uri,
 * and a photo by writing a JPEG to the camera request's output uri. Results are read from the
 * Compose tree, or, for the PDF thumbnail, from a drawn pixel. Anonymous runs turn the attachment
 * menu on through a local Statsig gate override that the After hook clears. Signed-in runs launch
 * with the X login link.
 */
package ai.x.grok

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasImeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.SemanticsMatcher
import androidx.core.content.FileProvider
import androidx.core.content.IntentCompat
import androidx.test.core.app.ApplicationProvider
import android.net.Uri
import app.analytics.FeatureFlag
import com.statsig.androidsdk.Statsig
import files.FileUris
import kotlinx.coroutines.runBlocking
import java.io.File
import java.io.RandomAccessFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.BackendStandIn

/**
 * The input bar's attachments from the app's start: picker, camera, upload, send, remove, retry.
 * A signed-in user always has Files and Camera; an anonymous one only with the remote config's flag on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAttachmentTest {
    /**
     * The rule launches nothing: Start.launch starts the activity, and the rule drives its Compose
     * content.
     */
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * The application context, whose external files dir, content resolver and permissions are the
     * ones the app sees.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    // FileProvider keeps each authority's roots in a static map; every test has its own files dir.
    @Before fun forgetRoots() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()

    /** Starts the app as an anonymous user with the attachment menu's flag on (Statsig's local override, set once the SDK has started). */
    private fun launchWithAnonAttachments(): Activity {
        // runBlocking waits for Statsig.initialize to finish before overrideGate is called.
        runBlocking { Statsig.initialize(app, "client-STATSIG_CLIENT_KEY_PLACEHOLDER", null) }
        Statsig.overrideGate(FeatureFlag.ANON_ATTACHMENT_MENU_ENABLED.key, true)
        // The app launches with no deep link, so the user stays anonymous and only the overridden
        // gate opens the menu.
        return Start.launch(null)
    }

    /**
     * Clearing every override after each test keeps the gate off for tests that call Start.launch
     * directly, such as the flag-off test below.
     */
    @After fun removeOverrides() = Statsig.removeAllOverrides()

    /** A file in the folder the FileProvider shares, as the picker's content uri. */
    private fun file(name: String, size: Long): Uri {
        val file = File(app.getExternalFilesDir("public"), name)
        // setLength sets the size without writing content, so 64 gives a 64-byte file and 0 an
        // empty one.
        RandomAccessFile(file, "rw").use { it.setLength(size) }
        return FileUris.getUri(app, file)
    }

    /** A one-page PDF in that folder: its page, 100 pt square, filled blue. */
    private fun bluePage(name: String): Uri {
        val page = "0 0 1 rg 0 0 100 100 re f"
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 100 100] /Contents 4 0 R >>", "<< /Length ${page.length} >>\nstream\n$page\nendstream")
        val pdf = StringBuilder("%PDF-1.4\n")
        // Each offset is the builder's length just before its object is appended, which is where
        // "n 0 obj" starts. Every character is ASCII, so character counts equal byte offsets.
        val offsets = objects.mapIndexed { i, o -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = pdf.length
        // The table has five entries, the free object 0 and objects 1 to 4. Each entry is a fixed
        // 20-byte line with a ten-digit, zero-padded offset.
        pdf.append("xref\n0 5\n0000000000 65535 f \n").append(offsets.joinToString("") { "%010d 00000 n \n".format(it) })
        // startxref points at the xref keyword, whose offset was taken before the table was
        // appended.
        pdf.append("trailer\n<< /Size 5 /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        // file(name, 0) creates an empty file to get its uri, and then the PDF text is written
        // through the content resolver.
        return file(name, 0).also { uri -> app.contentResolver.openOutputStream(uri)!!.use { it.write(pdf.toString().toByteArray()) } }
    }

    /**
     * waitUntil throws, failing the test, once 30 s pass without a matching node.
     */
    private fun waitFor(matcher: SemanticsMatcher) =
        compose.waitUntil(30_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    /** Taps "Files" and answers the document picker with [uri]. */
    private fun pick(activity: Activity, uri: Uri) {
        waitFor(hasText("Files"))
        compose.onNodeWithText("Files").performClick()
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        // The picker request must offer exactly the PDF and image types, in that order.
        assertEquals(listOf("application/pdf", "image/*"), request.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())
        // The picked uri goes back as the result intent's data.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
    }

    private fun send(activity: Activity, text: String) {
        // The message field is the node with a Send IME action; the text is typed and then the
        // action sends it.
        val input = compose.onNode(hasImeAction(androidx.compose.ui.text.input.ImeAction.Send))
        input.performTextInput(text)
        input.performImeAction()
    }

    @Test fun aPickedPdfIsUploadedPreviewedAndSentWithTheMessage() = BackendStandIn().start().use {
        // The login link signs the user in, so Files shows without the flag override.
        val activity = Start.launch(xLoginLink()) // signed in
        pick(activity, file("notes.pdf", 64))
        waitFor(hasContentDescription("Preview notes.pdf"))
        send(activity, "Read this")
        // The message carries the uploaded file's id; the answer names the file it read.
        waitFor(hasText("[read notes.pdf]", substring = true))
    }

    @Test fun aFileSentWhileUploadingGoesOnceAndLeavesTheStrip() = BackendStandIn().start().use { backend ->
        val activity = Start.launch(xLoginLink()) // signed in
        pick(activity, file("packing-list.pdf", 64))
        // The chat controller is taken from the active screen so that its streaming state can be
        // watched.
        val chat = (Start.root(activity).screen as app.home.ConversationAndHistoryComponent).conversation.chatController.get()
        send(activity, "What did I forget?")
        waitFor(hasText("[read packing-list.pdf]", substring = true))
        // Each poll first idles Compose and then reads isStreaming.
        compose.waitUntil(30_000) { compose.waitForIdle(); !chat.viewState.value.isStreaming } // the answer has ended
        compose.onNodeWithContentDescription("Remove packing-list.pdf").assertDoesNotExist()
        // The backend's files map must hold one entry with this name, so sending during the upload
        // did not upload the file twice.
        assertEquals(1, backend.files.values.count { it.second.name == "packing-list.pdf" })
    }

    @Test fun aPickedPdfShowsItsFirstPageAsThePreview() = BackendStandIn().start().use {
        val activity = launchWithAnonAttachments()
        pick(activity, bluePage("page.pdf"))
        val preview = hasContentDescription("Preview page.pdf")
        waitFor(preview)
        // The thumbnail holds the page in its middle, the PDF badge under it.
        compose.waitUntil(30_000) {
            val at = compose.onNode(preview).fetchSemanticsNode().boundsInWindow.center
            // In the test host PdfRendererShadow renders the page. The screen is redrawn and its
            // centre pixel compared with pure blue until the thumbnail has drawn.
            Start.drawScreen(activity).getPixel(at.x.toInt(), at.y.toInt()) == android.graphics.Color.BLUE
        }
    }

    @Test fun aFileRemovedFromTheStripDoesNotGoWithTheMessage() = BackendStandIn().start().use {
        val activity = launchWithAnonAttachments()
        pick(activity, file("notes.pdf", 64))
        waitFor(hasContentDescription("Preview notes.pdf"))
        // The chip is removed before sending, so the message goes out without it.
        compose.onNodeWithContentDescription("Remove notes.pdf").performClick()
        send(activity, "Read this")
        // The answer is whole once its actions show; it read no file.
        waitFor(hasText("Regenerate"))
        // The echoed text shows that the message arrived, and the missing read marker shows that
        // the removed file did not go with it.
        compose.onNode(hasText("You said: Read this (", substring = true)).assertExists()
        compose.onNode(hasText("[read notes.pdf]", substring = true)).assertDoesNotExist()
    }

    @Test fun aPhotoTakenWithTheCameraIsAttached() = BackendStandIn().start().use {
        val activity = launchWithAnonAttachments()
        // Camera permission is granted first so that tapping Camera can lead to the capture
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        waitFor(hasText("Camera"))
        compose.onNodeWithText("Camera").performClick()
        compose.waitForIdle()
        // peek leaves the request queued so that the next line can take it.
        compose.waitUntil(30_000) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.action)
        val output = IntentCompat.getParcelableExtra(request, MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // The capture output must be a uri under the app's FileProvider authority; the test writes
        // a 40×30 JPEG at quality 90 to it.
        assertEquals("ai.x.grok.fileprovider", output.authority)
        app.contentResolver.openOutputStream(output)!!.use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // RESULT_OK comes with no data intent, so the photo is found only at the output uri.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
        // Only the "Preview JPEG_" prefix is matched, so the rest of the name may vary.
        waitFor(hasContentDescription("Preview JPEG_", substring = true))
    }

    @Test fun anOverSizeFileShowsItsErrorAndIsRemoved() = BackendStandIn().start().use {
        val activity = launchWithAnonAttachments()
        // 20971521 is 20 × 1024 × 1024 + 1 bytes.
        pick(activity, file("big.bin", 20971521L))
        waitFor(hasText("File size exceeds 20MB limit"))
        // Both the file's own error and the strip's summary line must show.
        compose.onNodeWithText("Some files couldn't be attached.").assertExists()
        compose.onNodeWithContentDescription("Remove big.bin").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("big.bin").assertDoesNotExist()
    }

    @Test fun aMessageWhoseUploadFailedIsRetried() = BackendStandIn().start().use {
        val activity = launchWithAnonAttachments()
        // The stand-in refuses an empty file: the upload fails, and so does the message.
        val uri = file("draft.txt", 0)
        pick(activity, uri)
        send(activity, "Read my draft")
        // The retry label is read from the app's resources by id, so the test matches whatever
        // text that resource holds.
        val retry = activity.getString(2131886182)
        waitFor(hasText(retry))
        // The same uri gets content before the retry, so the second upload is not empty and the
        // reply names the file.
        app.contentResolver.openOutputStream(uri)!!.use { it.write("now written".toByteArray()) }
        compose.onNodeWithText(retry).performClick()
        waitFor(hasText("[read draft.txt]", substring = true))
    }

    @Test fun anAnonymousUserWithTheFlagOffHasNoAttachmentMenu() = BackendStandIn().start().use {
        // No override is set and no login link is given, so the user is anonymous and the flag is
        // not on.
        Start.launch(null)
        // DeepSearch showing marks the input bar as drawn before the absence checks.
        waitFor(hasText("DeepSearch"))
        compose.onNodeWithText("Files").assertDoesNotExist()
        compose.onNodeWithText("Camera").assertDoesNotExist()
    }

    @Test fun theThinkAndDeepSearchTogglesExcludeEachOtherAndGoWithTheMessage() = BackendStandIn().start().use {
        val activity = Start.launch(null)
        waitFor(hasText("DeepSearch"))
        compose.onNodeWithText("DeepSearch").performClick()
        // DeepSearch goes on first and Think second. The checks below expect Think's marker and no
        // DeepSearch marker, so turning Think on must have cleared DeepSearch.
        compose.onNodeWithText("Think").performClick()
        send(activity, "Ponder this")
        // Both substrings must be in one node: the echoed text and the "[reasoned]" marker.
        waitFor(hasText("Ponder this (", substring = true).and(hasText("[reasoned]", substring = true)))
        compose.onNode(hasText("[DeepSearch", substring = true)).assertDoesNotExist()
    }
}
