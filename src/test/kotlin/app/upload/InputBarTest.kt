/*
 * Covers two parts of the input bar. The first test drives actionButtonsContent through an
 * AnimatedContent keyed on the (think shown, DeepSearch) pair: its click lambdas flip snapshot
 * state, which recomposes the slot until the send button takes it. The second test builds an
 * InputController over a FileUploadRepository and writes its attachment state directly, so the
 * strip goes from an uploading entry to a preview with no real upload. A reflective
 * ConversationHost proxy supplies a state flow holding the picked photo.
 */
package app.upload

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.GrokAnalytics
import app.analytics.GrokConfigManager
import app.core.AuthInitialisationUseCase
import app.input.AttachmentListState
import app.input.InputController
import app.network.GrokGrpcService
import coil3.ImageLoader
import grok_api.FileMetadata
import model.ContentUri
import okhttp3.CookieJar
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The input bar's action slot: the think and DeepSearch toggles, then the send button. */
@RunWith(RobolectricTestRunner::class)
class InputBarTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun thinkAndDeepSearchToggleAndTheSendButtonTakesTheSlot() {
        // Snapshot state, so the click lambdas' writes recompose the slot. sent is a plain
        // counter, read only after the click.
        var thinkShown by mutableStateOf(true)
        var deepSearch by mutableStateOf(false)
        var hasText by mutableStateOf(false)
        var sent = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The lambdas flip the think and DeepSearch states, and hasText decides whether send
            // is enabled. Only the send lambda counts clicks.
            val content = actionButtonsContent({ thinkShown = !thinkShown }, true, { deepSearch = !deepSearch }, hasText, { sent++ })
            // The pair is AnimatedContent's target, and the content receives the current target,
            // so the slot changes whenever either state flips.
            AnimatedContent(thinkShown to deepSearch) { content(it) }
        }
        compose.onNodeWithContentDescription("Think").performClick()
        // Lets the transition settle before the next button is looked up.
        compose.waitForIdle()
        compose.onNodeWithContentDescription("DeepSearch").performClick()
        compose.waitForIdle()
        // DeepSearch is on: the slot falls through to the send button, off while there is no text.
        compose.onNodeWithContentDescription("Send").assertIsNotEnabled()
        // performClick syncs with the composition first, so the click lands on the send button
        // once it is enabled.
        hasText = true
        compose.onNodeWithContentDescription("Send").performClick()
        // Exactly one send for one click.
        assertEquals(1, sent)
    }

    @Test fun theStripShowsAnUploadingFileThenItsPreview() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val analytics = object : GrokAnalytics {}
        val uploads = FileUploadRepository(context, GrokGrpcService("GrokTest/1.0", CookieJar.NO_COOKIES),
            object : AuthInitialisationUseCase {}, GrokConfigManager(), analytics)
        val input = InputController(context, uploads, ImageLoader(context), analytics)
        val photo = InputAttachmentState(ContentUri("content://ai.x.grok.fileprovider/files/photo.jpg"), null, true, null)
        // The strip is driven purely by this state. Its first entry is the photo with no upload
        // result yet.
        input.attachmentState.value = AttachmentListState(setOf(photo))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // No event reaches the conversation's host here; its state holds the picked photo.
        val picked = kotlinx.coroutines.flow.MutableStateFlow(grok.conversation.State(attachments = setOf(grok.attachment.AttachmentItem(uploadId = photo.localContentUri.uriString))))
        // Answers equals by identity and hashCode with 0, so it can be compared and remembered
        // like a normal object. getState is the accessor for the state property and returns the
        // flow; every other call returns null.
        val host = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(grok.conversation.ConversationHost::class.java)) { p, m, a ->
            when (m.name) { "equals" -> p === a[0]; "hashCode" -> 0; "getState" -> picked; else -> null }
        }
        activity.setContent { AttachmentInputBar(input, Grok3Input(true, false, {}, true, false, {}), { _, _ -> }, events = host as grok.conversation.ConversationHost, attachmentsEnabled = true) }
        // An attachment without a result is shown as uploading.
        compose.onNodeWithText("Uploading").assertExists()
        input.attachmentState.value = AttachmentListState(setOf(photo.withResult(FileMetadata("file-1", "users/files/file-1/photo.jpg"), null)))
        compose.onNodeWithContentDescription("Preview photo.jpg").assertExists()
        // The preview replaces the uploading label instead of appearing beside it.
        compose.onNodeWithText("Uploading").assertDoesNotExist()
    }
}
