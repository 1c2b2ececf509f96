package ai.x.grok

import ai.x.grok.main.GrokActivity
import android.Manifest
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.voice.GrokVoiceController
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.BackendStandIn

/** The voice deep link given to the start joins the voice room and shows the voice screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartVoiceTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Waits up to 90 s (the machine may be loaded). */
    private fun until(check: () -> Boolean) {
        val end = System.nanoTime() + 90_000_000_000
        while (System.nanoTime() < end) { if (check()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertTrue(check())
    }

    private fun shown(text: String) = runCatching { compose.onNodeWithText(text).assertExists() }.isSuccess

    private fun grant() = shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)

    private fun voiceOf(activity: GrokActivity) = activity.activityGraph().grokVoiceController.get() as GrokVoiceController

    @Test fun theVoiceDeepLinkJoinsTheRoomAndTheVoiceScreenMutes(): Unit = BackendStandIn().start().use {
        grant()
        val activity = Start.launch("xai-grok://voice") as GrokActivity
        val voice = voiceOf(activity)
        until { shown("Listening...") }
        compose.onNodeWithText("Mute").performClick()
        compose.onNodeWithText("Microphone muted").assertExists()
        assertFalse(voice.session!!.room.w.isMicrophoneEnabled)
        compose.onNodeWithText("End").performClick()
        compose.onNodeWithText("Voice").assertExists()
    }

    /** The voice toggle: on the empty home it opens the voice screen, in a conversation the session runs on it. */
    @Test fun theVoiceToggleStartsVoiceMode(): Unit = BackendStandIn().start().use {
        grant()
        Start.launch(null)
        until { shown("Voice") }
        compose.onNodeWithText("Voice").performClick()
        until { shown("End") }
        compose.onNodeWithText("End").performClick()
        until { shown("Voice") }
        val input = compose.onNode(androidx.compose.ui.test.hasImeAction(androidx.compose.ui.text.input.ImeAction.Send))
        input.performTextInput("Hello")
        input.performImeAction()
        until { shown("You said: Hello (grok-3)") }
        compose.onNodeWithText("Voice").performClick()
        until { shown("End") }
        assertFalse(shown("History"))
        compose.onNodeWithText("End").performClick()
        until { shown("You said: Hello (grok-3)") && shown("Voice") }
        // New chat (the conversation's top pane) empties the chat.
        compose.onNodeWithText("New chat").performClick()
        until { !shown("You said: Hello (grok-3)") }
    }
}
