package app.voice

import android.Manifest
import ai.x.grok.voice.service.GrokVoiceService
import android.app.Application
import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.analytics.ActiveConversationObserver
import app.analytics.GrokAnalyticsImpl
import app.analytics.GrokConfigManager
import app.analytics.RemoteConfig
import app.analytics.SatisfactionManager
import app.analytics.VoiceRepositoryF
import app.core.AuthInitialisationUseCase
import app.network.GrokGrpcService
import app.rpc.RpcEventHandlerFactory
import app.context.ContextFactory
import binding.VoiceBinder
import com.google.firebase.FirebaseApp
import com.statsig.androidsdk.Statsig
import credentials.CredentialsRepository
import dagger.Lazy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.CookieJar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import kotlinx.coroutines.flow.update
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.BackendStandIn

/** Voice mode as GrokComponent joins it, against the backend and voice-room stand-ins. */
@RunWith(RobolectricTestRunner::class)
class VoiceModeTest {
    private val app = ApplicationProvider.getApplicationContext<Application>().also {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> System.err.println("uncaught: $e") }
        // Firebase Sessions' lifecycle service (bound on start-up): a binder that takes its messages.
        val sessions = ComponentName(it, "com.google.firebase.sessions.SessionLifecycleService")
        shadowOf(it).setComponentNameAndServiceForBindService(sessions, Messenger(Handler(Looper.getMainLooper())).binder)
        FirebaseApp.initializeApp(it)
    }
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = BackendStandIn().start()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    @After fun stop() {
        Statsig.removeAllOverrides()
        scope.cancel()
        backend.close()
        System.clearProperty(GrokGrpcService.BASE_URL_PROPERTY)
    }

    private fun analytics(): GrokAnalyticsImpl {
        val chat = object : ActiveConversationObserver { override fun activeConversationId() = null }
        val credentials = credentials()
        val satisfaction = SatisfactionManager(app, scope, Dispatchers.Unconfined)
        return GrokAnalyticsImpl(scope, app, Lazy { chat }, credentials, satisfaction, GrokConfigManager())
    }

    private fun credentials() = ContextFactory(Provider { app }, 0).get() as CredentialsRepository

    private fun controller(analytics: GrokAnalyticsImpl = analytics()): GrokVoiceController {
        val service = GrokGrpcService("GrokTest/1.0", CookieJar.NO_COOKIES)
        val auth = object : AuthInitialisationUseCase {}
        val ageGate = object : agegating.AgeGatingRepository {}
        val repository = VoiceRepositoryF(
            Provider { app }, Provider { service }, Provider { auth }, Provider { analytics }, Provider { analytics }, Provider { ageGate },
        )
        return VoiceControllerFactory(
            Provider { app }, Provider { scope }, Provider { analytics }, repository, Provider { service }, Provider { Unit },
            Provider { credentials() }, RpcEventHandlerFactory.INSTANCE, Provider { Unit },
        ).get() as GrokVoiceController
    }

    private suspend fun connected(voice: GrokVoiceController): VoiceState {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        voice.startSession()
        return withTimeout(30_000) { voice.state.first { it.timingStats.trackPublished > 0 && it.connectionState == ConnectionState.Connected } }
    }

    @Test fun voiceModeGetsATokenJoinsTheRoomAndConfiguresTheAgent() = runBlocking {
        val voice = controller()
        val state = connected(voice)
        assertNotNull(state.token)
        assertNotNull(state.tokenRequestId)
        val room = voice.session!!.room
        assertEquals(RemoteConfig().livekitServerUrl, room.url)
        assertTrue(room.w.isMicrophoneEnabled)

        val agent = room.remoteParticipants.values.single()
        assertEquals("ok", agent.performRpc("agent_ready", "{}"))
        assertEquals("session_update", agent.received.single().first)
        // The RPC event reducer: ready agent, then its conversation, then its answer.
        assertEquals(ConnectionState.Connecting, voice.state.value.connectionState)
        agent.performRpc("conversation.created", "{\"id\":\"c1\"}")
        assertEquals(ConnectionState.Connected, voice.state.value.connectionState)
        assertEquals("{\"id\":\"c1\"}", voice.state.value.sessionInfo)
        agent.performRpc("response.created", "{}")
        assertEquals(ActiveSpeaker.Agent, voice.state.value.activeSpeaker)
        agent.performRpc("ping", """{"type":"ping","timestamp":42}""")
        assertEquals("pong" to """{"type":"pong","ping_timestamp":42}""", agent.received.last())
    }

    @Test fun withoutTheMicrophonePermissionNoTokenIsAsked() = runBlocking {
        val voice = controller()
        voice.startVoice()
        assertEquals(ConnectionState.MissingPermission, voice.state.value.connectionState)
        assertEquals(null, voice.session)
    }

    @Test fun muteTurnsTheMicrophoneTrackOffAndOn() = runBlocking {
        val voice = controller()
        val microphone = connected(voice).let { voice.session!!.room.w }
        voice.setMuted(true)
        assertTrue(voice.state.value.isLocalMicrophoneMuted)
        assertFalse(microphone.isMicrophoneEnabled)
        voice.toggleListening()
        assertFalse(voice.state.value.isLocalMicrophoneMuted)
        assertTrue(microphone.isMicrophoneEnabled)
    }

    private suspend fun overrideVoiceConfig(): GrokAnalyticsImpl {
        val analytics = analytics().also { it.ensureInitialized() }
        val personality = { id: String, mature: Boolean -> mapOf("id" to id, "title" to id, "prompt" to "Be $id. ", "mature" to mature) }
        val voiceOf = { id: String -> mapOf("id" to id, "name" to id, "description" to "", "prompt" to "") }
        Statsig.overrideConfig(
            "voice_mode_config",
            mapOf(
                "personalities" to arrayOf(personality("assistant", false), personality("romantic", true), personality("doctor", false)),
                "voices" to arrayOf(voiceOf("Ara"), voiceOf("Eve"), voiceOf("Grok")),
            ),
        )
        return analytics
    }

    @Test fun pickedVoiceAndPersonalityAreKeptAndMatureOnesStayHidden() = runBlocking {
        val voice = controller(overrideVoiceConfig())
        voice.startVoice()
        val config = voice.state.value.config
        assertEquals(listOf("Ara", "Grok"), config.voices.map { it.voiceId })
        assertEquals(listOf("assistant", "doctor"), config.personalities.map { it.id })
        assertTrue(config.personalities.first().selected)

        voice.selectVoice(config.voices[1])
        voice.selectPersonality(config.personalities[1])
        val picked = withTimeout(30_000) { voice.state.first { s -> s.config.personalities.lastOrNull()?.selected == true } }
        assertEquals("Grok", picked.config.voices.single { it.selected }.voiceId)
        assertEquals("doctor", voice.configSource.loadConfig().personalities.single { it.selected }.id)
    }

    @Test fun theVoiceServiceShowsTheCallNotificationAndItsActionsReachTheSession() = runBlocking {
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, GrokVoiceService::class.java), VoiceBinder())
        val voice = controller()
        connected(voice)
        shadowOf(Looper.getMainLooper()).idle()
        // The controller restarts the service with each change; wait for the connected one.
        var started: Intent? = null
        withTimeout(30_000) {
            while (started?.getBooleanExtra("connected", false) != true) {
                delay(10)
                generateSequence { shadowOf(app).nextStartedService }
                    .lastOrNull { it.component?.className == GrokVoiceService::class.java.name }?.let { started = it }
            }
        }

        val service = Robolectric.buildService(GrokVoiceService::class.java, started!!).create().startCommand(0, 1).get()
        assertEquals(42, shadowOf(service).lastForegroundNotificationId)
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Listening...", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("xai-grok://voice", shadowOf(notification.contentIntent).savedIntent.dataString)

        app.sendBroadcast(Intent("ai.x.grok.voice.ACTION_MUTE").setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(voice.state.value.isLocalMicrophoneMuted)
        app.sendBroadcast(Intent("ai.x.grok.voice.ACTION_CLOSE").setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        withTimeout(30_000) { voice.state.first { it.connectionState == ConnectionState.Disconnected } }
        Unit
    }

    @Test fun theVoiceScreenMutesPicksAPersonalityAndEnds() = runBlocking {
        val voice = controller(overrideVoiceConfig())
        connected(voice)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { VoiceScreens.ComponentBody(voice, onBack = {}) }
        compose.onNodeWithText("Listening...").assertExists()
        compose.onNodeWithText("Mute").performClick()
        compose.onNodeWithText("Microphone muted").assertExists()
        assertFalse(voice.session!!.room.w.isMicrophoneEnabled)

        // The chosen personality's name opens the picker.
        compose.onNodeWithText("assistant").performClick()
        compose.onNodeWithText("doctor").performClick()
        withTimeout(30_000) { voice.state.first { s -> s.config.personalities.any { it.id == "doctor" && it.selected } } }
        voice.closeSettings()
        compose.onNodeWithText("End").performClick()
        withTimeout(30_000) { voice.state.first { it.connectionState == ConnectionState.Disconnected } }
        Unit
    }

    @Test fun withoutPermissionsTheSystemPromptsRunAndADeniedNotificationStillStartsVoice() = runBlocking {
        val voice = controller()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { VoiceScreens.ComponentBody(voice, onBack = {}) }
        compose.waitForIdle()
        fun answer(permission: String, granted: Boolean) {
            compose.waitForIdle()
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(permission), request.requestedPermissions.toList())
            if (granted) shadowOf(app).grantPermissions(permission)
            val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        }
        voice.startSession()
        answer(Manifest.permission.RECORD_AUDIO, granted = true)
        answer(Manifest.permission.POST_NOTIFICATIONS, granted = false)
        withTimeout(30_000) { voice.state.first { it.connectionState == ConnectionState.Connected } }
        Unit
    }
}
