/*
 * Runs one voice session. startSession checks the microphone and then the notification permission,
 * emits a request event when one is missing, and otherwise launches start in the single
 * cancellable work job. handleToken joins the room, registers the RPC listener and publishes the
 * microphone, stamping timings into state. onEvent turns agent RPC methods into state changes and
 * sends the session configuration once the agent is ready. All status lives in one
 * MutableStateFlow, which the init block watches to start, update or unbind the foreground
 * service, and which autoReconnect watches for Disconnected before it runs init and then connect.
 */
package app.voice

import ai.x.grok.voice.service.GrokVoiceService
import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsEvent
import app.analytics.GrokAnalytics
import app.callbacks.FunctionAdapter
import app.logging.AppLogger
import app.voice2.GrokVoiceConfig
import app.voice2.VoiceRepository
import binding.VoiceBinder
import credentials.CredentialsRepository
import events.RpcEventListener
import grok.voice.rpc.AgentReady
import grok.voice.rpc.GrokVoiceRpcEventHandler
import grok.voice.rpc.ResponseCreated
import grok.voice.rpc.SessionReady
import grok.voice.rpc.SpeechEnded
import grok.voice.rpc.UserSpoken
import grok.voice.rpc.RpcHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import pb.I0_2
import pb.J0_2
import vb.X_2

/**
 * Voice mode: gets a room token from the backend, joins the voice room, talks to the agent over
 * RPC and keeps [state] (connection, mute, speaker, timings) for the voice screen and service.
 */
class GrokVoiceController(
    private val context: Context,
    private val scope: CoroutineScope,
    internal val analytics: GrokAnalytics,
    internal val configSource: VoiceRepository,
    private val grpcService: Any,
    private val chatController: Any,
    internal val tokenFetcher: CredentialsRepository,
    private val rpcHandler: RpcHandler,
    private val voiceSatisfactionUseCase: Any,
) : VoiceComponent, RpcEventListener, PermissionResultListener {
    /**
     * Seeded with the permissions at construction; startSession and startVoice read them again,
     * since grants can change afterwards.
     */
    override val state = MutableStateFlow(VoiceState(permissions = currentPermissions()))
    internal val stateFlow: MutableStateFlow<VoiceState> get() = state
    /**
     * Buffered, and every send uses trySend, so a request is dropped rather than suspending when
     * the buffer is full; receiveAsFlow hands each event to one collector only.
     */
    private val eventChannel = Channel<VoiceEvent>(Channel.BUFFERED)
    override val events = eventChannel.receiveAsFlow()
    /**
     * Set once the notification request is sent so startSession does not ask again; endSession
     * clears it so the next session may ask once more.
     */
    private var notificationsAsked = false

    /** The joined room and, once it announced itself ready, the agent in it. */
    internal class Session(val room: I0_2) {
        /**
         * Set by onEvent on agent_ready to the room's first remote participant.
         */
        var agentId: X_2? = null

        fun close() = room.disconnect()
    }

    /**
     * Replaced by handleToken on every join attempt and cleared by init; null means no room.
     */
    internal var session: Session? = null

    /** Watches a connected session so a dropped room is joined again. */
    internal class ConnectionMonitor {
        var job: Job? = null

        fun stop() {
            job?.cancel()
            job = null
        }
    }

    internal val connectionMonitor = ConnectionMonitor()
    /**
     * Changed only by setAutoReconnect and read when the watch sees Disconnected, not when the
     * watch starts.
     */
    private var autoReconnectEnabled = true
    /**
     * The one job for start, end and reset; launchWork cancels the previous one so they never
     * overlap.
     */
    private var work: Job? = null

    /**
     * Lets unbindService run only after a bind that succeeded.
     */
    private var serviceBound = false
    private val serviceConnection = object : ServiceConnection {
        // Hands the bound service this controller through VoiceBinder; a binder of any other type
        // is ignored.
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            (service as? VoiceBinder)?.component = this@GrokVoiceController
        }

        override fun onServiceDisconnected(name: ComponentName?) = Unit
    }

    init {
        // GrokVoiceService runs while a session is on; its notification follows mute and connection.
        scope.launch {
            // Only changes to connection, mute or start time reach updateService;
            // distinctUntilChanged skips other updates such as config or the other timing stamps.
            state.map { Triple(it.connectionState, it.isLocalMicrophoneMuted, it.timingStats.startTime) }
                .distinctUntilChanged()
                .collect { (connection, muted, started) -> updateService(connection, muted, started) }
        }
    }

    private fun updateService(connection: ConnectionState, muted: Boolean, started: Long) {
        // Disconnected and MissingPermission drop the binding; every other state keeps the service
        // running with fresh extras.
        if (connection == ConnectionState.Disconnected || connection == ConnectionState.MissingPermission) {
            if (serviceBound) context.unbindService(serviceConnection)
            serviceBound = false
            return
        }
        val intent = Intent(context, GrokVoiceService::class.java)
            .putExtra("muted", muted)
            .putExtra("connected", connection == ConnectionState.Connected)
            .putExtra("started", started)
        // Started on every change so the service gets the new extras, while the bind happens only
        // once until the next unbind.
        ContextCompat.startForegroundService(context, intent)
        // bindService returns false when binding fails, which leaves serviceBound false so the
        // next change tries again.
        if (!serviceBound) serviceBound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Below Android 13 notifications need no runtime grant, so they count as enabled.
     */
    internal fun currentPermissions() = Permissions(
        notificationsEnabled = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            granted(Manifest.permission.POST_NOTIFICATIONS),
        recordAudioEnabled = granted(Manifest.permission.RECORD_AUDIO),
    )

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    internal fun trackVoiceEvent(event: AnalyticsEvent) = analytics.trackEvent(event)

    /** The first time a session is ready (not on a reconnect). */
    internal fun onFirstConnection() = AppLogger.log("GrokVoiceController - first connection")

    internal fun reportError(error: Throwable?, message: String) {
        AppLogger.e("GrokVoiceController - $message", error)
        analytics.trackEvent(AnalyticsEvent.VOICE_MODE_ERROR, mapOf("message" to message))
    }

    /** Loads the voice config, then connects. */
    internal suspend fun startVoice() {
        // handleToken reads the server url from state.value.config, so the config is stored before
        // connect.
        val config = configSource.loadConfig()
        state.update { it.copy(config = config, permissions = currentPermissions()) }
        connect()
    }

    /** Leaves the room and goes back to the disconnected state, keeping config and permissions. */
    internal suspend fun init() {
        // The watch stops first so the state reset below cannot wake a reconnect, and RPC methods
        // are unregistered while session still holds the room.
        connectionMonitor.stop()
        removeRpcMethods()
        session?.close()
        session = null
        // Every other field, mute and timings included, returns to its default.
        state.update { VoiceState(config = it.config, permissions = it.permissions, conversationId = it.conversationId) }
    }

    internal fun removeRpcMethods() {
        val room = session?.room ?: return
        GrokVoiceRpcEventHandler.EVENT_NAMES.forEach { room.w.unregisterRpcMethod(it) }
    }

    /** Joins the room with [token], trying again up to [retries] times when the join fails. */
    internal suspend fun handleToken(token: String, retries: Int) {
        // Each attempt builds a new room and session, and a failed one is closed before the retry.
        val room = I0_2()
        val session = Session(room).also { session = it }
        // UNDISPATCHED begins collecting right away, so collection has started before connect is
        // called.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { room.events.collect(RoomEventHandler(this@GrokVoiceController, 1)) }
        try {
            room.connect(state.value.config.remoteConfig.livekitServerUrl, token)
        } catch (e: J0_2) {
            session.close()
            // Retries recurse with the same token: retries = 2 allows three joins in all, and only
            // the last failure is reported and sets Disconnected.
            if (retries > 0) return handleToken(token, retries - 1)
            reportError(e, "Failed to connect")
            state.update { it.copy(connectionState = ConnectionState.Disconnected) }
            return
        }
        // Stamped after each step, so the differences between stamps time the join, the RPC
        // registration and the microphone publish.
        stamp { it.copy(roomConnect = System.currentTimeMillis()) }
        rpcHandler.listenToRpcEvents(room, this)
        stamp { it.copy(rpcRegistered = System.currentTimeMillis()) }
        // The microphone follows the mute chosen before joining.
        room.w.setMicrophoneEnabled(!state.value.isLocalMicrophoneMuted)
        stamp { it.copy(trackPublished = System.currentTimeMillis()) }
    }

    private fun stamp(change: (TimingStats) -> TimingStats) = state.update { it.copy(timingStats = change(it.timingStats)) }

    /** Once connected, a room that drops is joined again (while auto-reconnect is on). */
    internal fun autoReconnect() {
        // Only one watch runs, so a second call replaces the first.
        connectionMonitor.stop()
        connectionMonitor.job = scope.launch {
            // Checks the current value first, so an already disconnected state passes at once.
            state.first { it.connectionState == ConnectionState.Disconnected }
            // With auto-reconnect off the watch just ends and leaves the session as it is.
            if (autoReconnectEnabled) {
                // Cleared before init so that init's connectionMonitor.stop() does not cancel this
                // same coroutine mid-reconnect.
                connectionMonitor.job = null
                init()
                connect()
            }
        }
    }

    /**
     * Every RPC event of the agent. Those that change the state go through the RPC event reducer
     * (FunctionAdapter kind 7); when the agent is ready it is sent the session update.
     */
    override suspend fun onEvent(method: String, payload: String) {
        AppLogger.log("GrokVoiceController - RPC event $method")
        val event = when (method) {
            "agent_ready" -> AgentReady
            "conversation.created" -> SessionReady(payload)
            "response.created" -> ResponseCreated
            "input_audio_buffer.speech_started" -> UserSpoken
            "input_audio_buffer.speech_stopped" -> SpeechEnded
            else -> null
        }
        // Unknown methods map to null and skip the reducer, though they are still logged.
        if (event != null) FunctionAdapter(7, this).invoke(event)
        if (method != "agent_ready") return
        val session = session ?: return
        // With no session or no remote participant yet, the configuration is not sent.
        val agent = session.room.remoteParticipants.values.firstOrNull() ?: return
        session.agentId = agent
        val update = buildSessionConfiguration(state.value.config, null)
        rpcHandler.sendSessionUpdate(session.room, agent.identity, update)
    }

    private fun launchWork(block: suspend () -> Unit) {
        // A newer call cancels the previous job, so for example endSession during a start stops
        // that start.
        work?.cancel()
        work = scope.launch { block() }
    }

    /**
     * Asks for the microphone first, then (once per session) for notifications; with the
     * microphone granted the session starts.
     */
    override fun startSession() {
        // Read afresh each call, so after a grant the next call moves on to the next check.
        val permissions = currentPermissions()
        state.update { it.copy(permissions = permissions) }
        when {
            // The microphone comes first: without it nothing else is asked, and
            // onRecordAudioResult calls back in after a grant.
            !permissions.recordAudioEnabled -> eventChannel.trySend(VoiceEvent.RequestRecordAudioPermission)
            // Notifications are asked once; after a refusal the next call falls through to start,
            // because notificationsAsked is already true.
            !permissions.notificationsEnabled && !notificationsAsked -> {
                notificationsAsked = true
                eventChannel.trySend(VoiceEvent.RequestNotificationPermission)
            }
            else -> launchWork { start() }
        }
    }

    override fun onRecordAudioResult(granted: Boolean) {
        // A refusal ends the flow here until startSession is called again.
        if (granted) startSession()
    }

    /**
     * Either answer continues, since only the microphone blocks the start.
     */
    override fun onNotificationPermissionResult(granted: Boolean) = startSession()

    override fun endSession() = launchWork {
        // Cleared so the next session asks for notifications again.
        notificationsAsked = false
        trackVoiceEvent(AnalyticsEvent.VOICE_MODE_DISCONNECT)
        release()
    }

    override fun disconnect() = endSession()

    override fun reset() = launchWork { init() }

    override fun setSpeakerOn(on: Boolean) = state.update { it.copy(isLocalAudioDeafened = !on) }

    override fun toggleListening() = setMuted(!state.value.isLocalMicrophoneMuted)

    override fun setMuted(muted: Boolean) {
        // State changes first, so the mute holds even with no room; a later handleToken applies it
        // on joining.
        state.update { it.copy(isLocalMicrophoneMuted = muted) }
        val room = session?.room ?: return
        scope.launch { room.w.setMicrophoneEnabled(!muted) }
    }

    /** Voice mode has no camera. */
    override fun setVideoEnabled(enabled: Boolean) = Unit

    override fun setAutoReconnect(enabled: Boolean) {
        autoReconnectEnabled = enabled
    }

    /** One pick at a time, so each reloaded config holds the picks before it. */
    private val configLock = Mutex()

    /**
     * Each store call saves one choice and returns the whole config; under the lock the last store
     * to run is also the last written to state.
     */
    private fun pick(store: suspend () -> GrokVoiceConfig) {
        scope.launch {
            configLock.withLock {
                val config = store()
                state.update { it.copy(config = config) }
            }
        }
    }

    /**
     * Returns at once, and the new config reaches state when the store finishes.
     */
    override fun selectPersonality(personality: UserProfile) = pick { configSource.setPersonalityId(personality.personalityId) }

    override fun selectVoice(voice: Voice) = pick { configSource.setVoiceId(voice.voiceId) }

    override fun closeSettings() = state.update { it.copy(settingsVisible = false) }
}
