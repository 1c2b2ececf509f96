package ai.x.grok

import ai.x.grok.main.GrokActivity
import ai.x.grok.voice.service.GrokVoiceService
import android.Manifest
import android.app.Notification
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.voice.ConnectionState
import app.voice.GrokVoiceController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.BackendStandIn
import java.time.Duration

/** The voice deep link given to the start joins the voice room; the voice screen and the call notification control it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartVoiceTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Waits up to 90 s (the machine may be loaded), letting the main looper's clock run (the status line types itself out). */
    private fun until(check: () -> Boolean) {
        val end = System.nanoTime() + 90_000_000_000
        while (System.nanoTime() < end) { if (check()) return; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
        assertTrue(check())
    }

    private fun shown(text: String) = runCatching { compose.onNodeWithText(text).assertExists() }.isSuccess

    private fun grant() = shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)

    private fun voiceOf(activity: GrokActivity) = activity.activityGraph().grokVoiceController.get() as GrokVoiceController

    @Test fun theVoiceDeepLinkJoinsTheRoomAndTheScreenAndTheCallNotificationControlIt(): Unit = BackendStandIn().start().use {
        grant()
        // The host runs the bound service: the app's bind gets its binder.
        val service = Robolectric.buildService(GrokVoiceService::class.java).create().get()
        val bind = Intent(app, GrokVoiceService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.component, service.onBind(bind))
        val voice = voiceOf(Start.launch("xai-grok://voice") as GrokActivity)
        until { shown("Listening_") }
        val agent = voice.session!!.room.remoteParticipants.values.single()
        runBlocking {
            assertEquals("ok", agent.performRpc("agent_ready", "{}"))
            assertEquals("session_update", agent.received.last().first)
            agent.performRpc("conversation.created", "{}")
            agent.performRpc("ping", """{"type":"ping","timestamp":42}""")
        }
        assertEquals("pong" to """{"type":"pong","ping_timestamp":42}""", agent.received.last())
        compose.onNodeWithText("Mute").performClick()
        until { shown("Muted_") }
        assertFalse(voice.session!!.room.w.isMicrophoneEnabled)

        // The app keeps GrokVoiceService started with the session's state: notification 42.
        val started = generateSequence { shadowOf(app).nextStartedService }.last { it.component?.className == GrokVoiceService::class.java.name }
        service.onStartCommand(started, 0, 1)
        assertEquals(42, shadowOf(service).lastForegroundNotificationId)
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Microphone muted", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("xai-grok://voice", shadowOf(notification.contentIntent).savedIntent.dataString)
        app.sendBroadcast(Intent("ai.x.grok.voice.ACTION_UNMUTE").setPackage(app.packageName))
        until { shown("Listening_") }
        assertTrue(voice.session!!.room.w.isMicrophoneEnabled)
        app.sendBroadcast(Intent("ai.x.grok.voice.ACTION_CLOSE").setPackage(app.packageName))
        until { voice.state.value.connectionState == ConnectionState.Disconnected }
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
