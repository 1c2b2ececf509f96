package ai.x.grok

import ai.x.grok.main.GrokActivity
import ai.x.grok.voice.service.GrokVoiceService
import android.Manifest
import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import app.voice.ConnectionState
import app.voice.GrokVoiceController
import com.statsig.androidsdk.Statsig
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

/** The voice deep link given to the start: the permission flow, the voice room, the voice screen and its notification. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartVoiceTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Waits up to 90 s (the machine may be loaded), letting the main looper's clock run (the status line types itself out). */
    private fun until(check: () -> Boolean) {
        val end = System.nanoTime() + 90_000_000_000
        while (System.nanoTime() < end) { if (check()) return; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
        if (!check()) println("DEBUG " + runCatching { compose.onRoot().printToString() }.getOrElse { it.toString() })
        assertTrue(check())
    }

    private fun shown(text: String) = runCatching { compose.onNodeWithText(text).assertExists() }.isSuccess

    private fun grant() = shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)

    private fun voiceOf(activity: GrokActivity) = activity.activityGraph().grokVoiceController.get() as GrokVoiceController

    fun theVoiceDeepLinkJoinsTheRoomConfiguresTheAgentAndTheScreenMutesAndEnds(): Unit = BackendStandIn().start().use {
        grant()
        val activity = Start.launch("xai-grok://voice") as GrokActivity
        val voice = voiceOf(activity)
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
        compose.onNodeWithText("End").performClick()
        compose.onNodeWithText("Voice").assertExists()
    }

    @Test fun theVoiceServiceShowsTheCallNotificationAndItsActionsReachTheSession(): Unit = BackendStandIn().start().use {
        grant()
        // The host runs the bound service: the app's bind gets its binder.
        val service = Robolectric.buildService(GrokVoiceService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, GrokVoiceService::class.java), service.onBind(Intent()))
        val voice = voiceOf(Start.launch("xai-grok://voice") as GrokActivity)
        until { shown("Listening_") }
        val started = generateSequence { shadowOf(app).nextStartedService }.last { it.component?.className == GrokVoiceService::class.java.name }
        assertTrue(started.getBooleanExtra("connected", false))
        service.onStartCommand(started, 0, 1)
        assertEquals(42, shadowOf(service).lastForegroundNotificationId)
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Listening...", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("xai-grok://voice", shadowOf(notification.contentIntent).savedIntent.dataString)

        println("DEBUG2 " + binding.VoiceBinder.bound + " " + binding.VoiceBinder.bound?.component + " " + voice)
        app.sendBroadcast(Intent("ai.x.grok.voice.ACTION_MUTE").setPackage(app.packageName))
        until { shown("Muted_") }
        app.sendBroadcast(Intent("ai.x.grok.voice.ACTION_UNMUTE").setPackage(app.packageName))
        until { shown("Listening_") }
        app.sendBroadcast(Intent("ai.x.grok.voice.ACTION_CLOSE").setPackage(app.packageName))
        until { voice.state.value.connectionState == ConnectionState.Disconnected }
    }

    fun withoutPermissionsTheRationaleAndPromptsRunAndThePickedPersonalityIsKept(): Unit = BackendStandIn().start().use {
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true)
        val activity = Start.launch("xai-grok://voice") as GrokActivity
        val voice = voiceOf(activity)
        compose.onNodeWithText("Microphone access").assertExists()
        compose.onNodeWithText("Allow").performClick()
        fun answer(permission: String, granted: Boolean) {
            compose.waitForIdle()
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(permission), request.requestedPermissions.toList())
            if (granted) shadowOf(app).grantPermissions(permission)
            val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        }
        // The voice config the session loads once it starts: a mature personality among them.
        val personality = { id: String, mature: Boolean -> mapOf("id" to id, "title" to id, "prompt" to "Be $id. ", "mature" to mature) }
        Statsig.overrideConfig("voice_mode_config", mapOf("personalities" to
            arrayOf(personality("assistant", false), personality("romantic", true), personality("doctor", false))))
        answer(Manifest.permission.RECORD_AUDIO, granted = true)
        answer(Manifest.permission.POST_NOTIFICATIONS, granted = false)
        until { shown("Listening_") }

        // The agent header (the chosen personality) opens the picker; mature ones are hidden.
        compose.onNodeWithText("assistant").performClick()
        compose.onNodeWithText("romantic").assertDoesNotExist()
        compose.onNodeWithText("doctor").performClick()
        until { runBlocking { voice.configSource.loadConfig() }.personalities.single { it.selected }.id == "doctor" }
        Statsig.removeAllOverrides()
    }
}
