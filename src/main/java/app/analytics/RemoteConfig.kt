package app.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The busy banner's config; [content] is its markdown text (none: the default one). */
data class TrafficBanner(val enabled: Boolean, val content: String?) : ma.c_2 {
    override val c: String? get() = content
}

data class SuperGrokOffers(val offers: List<SuperGrokOffer>)

data class SuperGrokOffer(val id: String)

@Serializable
@SerialName("ai.x.grok.analytics.VoicePersonality")
data class VoicePersonality(
    val id: String,
    val title: String,
    val prompt: String,
    val kids: Boolean = false,
    val mature: Boolean = false,
    val enableSearch: Boolean = false,
)

/**
 * The voice mode settings from Statsig (GrokConfigManager.fetchRemoteConfig). Defaults let a
 * stored copy decode with fields missing; instructions keeps its default, as nothing reads it from
 * Statsig.
 */
@Serializable
@SerialName("ai.x.grok.analytics.GrokVoiceConfig")
data class RemoteConfig(
    val enabled: Boolean = false,
    val latencyUIEnabled: Boolean = false,
    val tokenPreFetchEnabled: Boolean = false,
    val cameraEnabled: Boolean = false,
    val livekitTokenApiUrl: String = "https://voice.example/rest/livekit/tokens",
    val livekitServerUrl: String = "wss://livekit.voice.example",
    val androidVoiceConnectionSoundEnabled: Boolean = false,
    val androidGrokVoiceHighlightEnabled: Boolean = false,
    val personalities: List<VoicePersonality> = emptyList(),
    val voices: List<VoiceConfig> = emptyList(),
    val instructions: String = "",
)
