package app.voice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The voice controller's state (voice/State.kt holds it under its serial name). */
typealias VoiceState = voice.State
typealias PersonalityId = voice.Personality
typealias UserProfile = voice.Personality
/** The controller under the name the RPC event reducer uses. */
typealias VoiceSessionManager = GrokVoiceController

@Serializable
enum class ConnectionState { Disconnected, Connecting, Connected, Reconnecting, MissingPermission }

@Serializable
enum class ActiveSpeaker { User, Agent }

@Serializable(with = PermissionsSerializer::class)
data class Permissions(val notificationsEnabled: Boolean, val recordAudioEnabled: Boolean)

/** The agent's turn detection in a session update. */
@Serializable
data class TurnDetection(val type: String = "server_vad")

/** The session_update the agent is sent: voice, search, turn detection and the prompt. */
@Serializable
data class SessionUpdate(
    val voice: String,
    @SerialName("enable_search") val enableSearch: Boolean,
    @SerialName("turn_detection") val turnDetection: TurnDetection,
    val instructions: String,
)

/** A voice room token and the id of the request that issued it. */
data class TokenResponse(val token: String, val tokenRequestId: String?)

/** Feeds the agent's audio level into the state's amplitude. */
class AudioLevelCollector(private val controller: GrokVoiceController) : suspend (Float) -> Unit {
    override suspend fun invoke(value: Float) {
        controller.stateFlow.update { it.copy(amplitude = value) }
    }
}

/** One-off requests from the voice controller to the screen (permissions, settings, toasts). */
interface VoiceEvent {
    object RequestRecordAudioPermission : VoiceEvent
    object RequestNotificationPermission : VoiceEvent
    object OpenOverlaySettings : VoiceEvent
    object ShowToast : VoiceEvent
    object RecordAudioPermissionRequest : VoiceEvent
    object NotificationPermissionRequest : VoiceEvent
}

/** Receives the answers of the permission prompts voice mode asks for. */
interface PermissionResultListener {
    fun onRecordAudioResult(granted: Boolean)
    fun onNotificationPermissionResult(granted: Boolean)
}

/** The voice mode as the screens see it. */
interface VoiceComponent {
    val state: MutableStateFlow<VoiceState>
    val events: Flow<VoiceEvent>
    fun startSession()
    fun endSession()
    fun disconnect()
    fun reset()
    fun setSpeakerOn(on: Boolean)
    fun toggleListening()
    fun setMuted(muted: Boolean)
    fun setVideoEnabled(enabled: Boolean)
    fun setAutoReconnect(enabled: Boolean)
    fun selectPersonality(personality: UserProfile)
    fun selectVoice(voice: Voice)
    fun closeSettings()
}

/** The voice state under its R8 name. */
typealias U_2 = voice.State
