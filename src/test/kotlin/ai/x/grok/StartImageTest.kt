package ai.x.grok

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasImeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.input.ImeAction
import androidx.test.core.app.ApplicationProvider
import app.media.MediaComponent
import java.io.ByteArrayOutputStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import root.RootCallback
import stubs.BackendStandIn

/** The chat's images from the app's start: drawn under their answers, opened on the media screen, saved from it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartImageTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val images = hasContentDescription(".png", substring = true)

    /** Waits for [condition] as time passes on the main thread (so frames run: an image's fade-in ends). */
    private fun waitFor(condition: () -> Boolean) =
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); condition() }

    /** The [index]th image of the chat, once it shows in the stand-in's colour. */
    private fun image(activity: Activity, index: Int): SemanticsNodeInteraction {
        waitFor {
            compose.onAllNodes(images).fetchSemanticsNodes().getOrNull(index)?.boundsInWindow?.center?.let {
                Start.drawScreen(activity).getPixel(it.x.toInt(), it.y.toInt()) == BackendStandIn.IMAGE_COLOUR
            } == true
        }
        return compose.onAllNodes(images)[index]
    }

    @Test fun aDrawnImageShowsUnderItsAnswerAndOpensOnTheMediaScreen() = BackendStandIn().start().use {
        val activity = Start.launch(null)
        val input = compose.onNode(hasImeAction(ImeAction.Send))
        input.performTextInput("Draw a red kite")
        input.performImeAction()
        // The streamed image shows under the answer; tapped, it opens on the root's media screen.
        val drawn = image(activity, 0)
        val name = drawn.fetchSemanticsNode().config[SemanticsProperties.ContentDescription].single()
        drawn.performClick()
        val root = Start.root(activity)
        waitFor { root.screen is MediaComponent }
        assertEquals("https://assets.app.example/generated/$name", (root.screen as MediaComponent).media.url)
        // Back returns to the chat.
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        waitFor { compose.onAllNodes(hasText("You said: Draw a red kite", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun aLoadedImageSavedFromTheMediaScreenIsStoredInThePictures() = BackendStandIn().start().use { backend ->
        // A conversation drawn on another device, opened from its link once signed in: its image shows too.
        val id = backend.addConversation("Draw a kite")
        Start.launch(xLoginLink())
        waitFor { compose.onAllNodes(hasImeAction(ImeAction.Send)).fetchSemanticsNodes().isNotEmpty() }
        Start.controller.pause().stop().destroy()
        val activity = Start.launch("https://app.example/chat/$id")
        image(activity, 0).performClick()
        val root = Start.root(activity)
        waitFor { root.screen is MediaComponent }
        // The media store's first entry takes what is stored (Robolectric has no media provider).
        val resolver = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver)
        val stored = ByteArrayOutputStream()
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), stored)
        compose.onNodeWithText("Save").performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Saved to Pictures" }
        val values = resolver.insertStatements.single().contentValues
        assertEquals("Pictures", values.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        assertEquals((root.screen as MediaComponent).media.url.substringAfterLast('/'), values.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        val bytes = stored.toByteArray()
        assertEquals(BackendStandIn.IMAGE_COLOUR, BitmapFactory.decodeByteArray(bytes, 0, bytes.size).getPixel(0, 0))
        // An image the asset host does not have is not stored, and the toast says so.
        RootCallback(root, 1)(app.grok.Media(app.media.MediaItem("https://assets.example/generated/missing.png")))
        waitFor { (root.screen as MediaComponent).media.url.endsWith("missing.png") }
        compose.onNodeWithText("Save").performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Couldn't save the image" }
        assertEquals(1, resolver.insertStatements.size)
        // A local image (a content uri) offers no Save.
        RootCallback(root, 1)(app.grok.Media(app.media.MediaItem("content://ai.x.grok.fileprovider/public/photo.png")))
        waitFor { compose.onAllNodesWithText("Save").fetchSemanticsNodes().isEmpty() }
    }
}
