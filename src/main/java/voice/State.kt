package voice

import app.conversation.ConversationId
import app.voice2.GrokVoiceConfig as VoiceConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the encoded type name unchanged if this class is renamed or moved.
 * Every property has a default, so State() gives a disconnected, unmuted starting state.
 */
@Serializable
@SerialName("ai.x.grok.voice.GrokVoiceController.State")
data class State(
    val connectionState: ConnectionState = ConnectionState.Disconnected,
    val isLocalMicrophoneMuted: Boolean = false,
    val isLocalAudioDeafened: Boolean = false,
    val conversationId: ConversationId? = null,
    val timingStats: TimingStats = TimingStats(),
    val token: String? = null,
    val tokenRequestId: String? = null,
    val config: VoiceConfig = VoiceConfig(),
    val responseCreated: Boolean = false,
    val activeSpeaker: ActiveSpeaker = ActiveSpeaker.User,
    val amplitude: Float = 0f,
    val displayAksPrompt: Boolean = true,
    val inBackground: Boolean = false,
    val permissions: Permissions = Permissions(false, false),
    val isHighlightEnabled: Boolean = false,
    val settingsVisible: Boolean = false,
    val sessionInfo: String? = null,
) {
    /** [config] under its R8 name (the lowered personality list reads it). */
    val h: VoiceConfig get() = config
    // The voice panel's names for this state.
    val status: ConnectionState get() = connectionState
    val muted: Boolean get() = isLocalMicrophoneMuted
    val speakerOn: Boolean get() = !isLocalAudioDeafened
    val speaking: Boolean get() = activeSpeaker == ActiveSpeaker.Agent
    /** The agent speaks as the chosen personality. */
    val agent: Personality? get() = config.personalities.firstOrNull { it.selected }
    val agentName: String? get() = agent?.personalityName
    val settings: VoiceUiSettings get() = VoiceUiSettings(Avatar(visible = agent != null))
    /** Voice mode keeps no dictation transcript: finishing voice input submits the typed query. */
    val transcript: String? get() = null
}
