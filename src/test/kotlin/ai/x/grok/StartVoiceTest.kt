package ai.x.grok

import ai.x.grok.main.GrokActivity
import ai.x.grok.voice.service.GrokVoiceService
import android.app.Notification
import android.content.Intent
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import app.voice.ConnectionState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.BackendStandIn

/** The voice deep link given to the start joins the voice room; the voice screen and the call notification control it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartVoiceTest : VoiceStartSupport() {
    @Test fun theVoiceDeepLinkJoinsTheRoomAndTheScreenAndTheCallNotificationControlIt(): Unit = BackendStandIn().start().use {
        grant()
        signIn()
        // The host runs the bound service: the app's bind gets its binder.
        val service = Robolectric.buildService(GrokVoiceService::class.java).create().get()
        val bind = Intent(app, GrokVoiceService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.component, service.onBind(bind))
        val voice = voiceOf(Start.launch("xai-grok://voice") as GrokActivity)
        until { shown("Listening_") }
        // A room that drops is joined again.
        val dropped = voice.session!!.room
        dropped.disconnect()
        until { voice.session?.room.let { it != null && it !== dropped } && voice.state.value.connectionState == ConnectionState.Connected }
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

    /** Sends Hello from the input and waits for its answer. */
    private fun sendHello() {
        val input = compose.onNode(androidx.compose.ui.test.hasImeAction(androidx.compose.ui.text.input.ImeAction.Send))
        input.performTextInput("Hello")
        input.performImeAction()
        until { shown("You said: Hello (grok-3)") }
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
        sendHello()
        compose.onNodeWithText("Voice").performClick()
        until { shown("End") }
        assertFalse(shown("History"))
        compose.onNodeWithText("End").performClick()
        until { shown("You said: Hello (grok-3)") && shown("Voice") }
        // New chat (the conversation's top pane) empties the chat.
        compose.onNodeWithText("New chat").performClick()
        until { !shown("You said: Hello (grok-3)") }
    }

    /** In a conversation without the microphone, the toggle asks for it; once granted it toggles again and the session runs over the chat. */
    @Test fun theVoiceToggleInAConversationAsksForTheMicrophoneThenConnects(): Unit = BackendStandIn().start().use {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val activity = Start.launch(null) as GrokActivity
        until { shown("Voice") }
        sendHello()
        compose.onNodeWithText("Voice").performClick()
        until { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        grant()
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        until { shown("Listening_") }
        assertFalse(shown("History") || shown("You said: Hello (grok-3)"))
        compose.onNodeWithText("Mute").performClick()
        until { shown("Muted_") }
        assertFalse(voiceOf(activity).session!!.room.w.isMicrophoneEnabled)
        compose.onNodeWithText("End").performClick()
        until { shown("You said: Hello (grok-3)") && shown("Voice") }
    }
}
