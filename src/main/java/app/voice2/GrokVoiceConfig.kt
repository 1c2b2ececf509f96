/*
 * Bundles the remote configuration with the personality and voice lists that
 * `VoiceRepository.loadConfig` builds for display, each list carrying its selection flags.
 */
package app.voice2

import app.analytics.RemoteConfig
import app.voice.PersonalityId
import app.voice.Voice
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The `SerialName` fixes the serialized type name, so renaming or moving the class leaves stored
 * or transmitted data readable.
 */
@Serializable
@SerialName("ai.x.grok.voice.repo.GrokVoiceConfig")
data class GrokVoiceConfig(
    val remoteConfig: RemoteConfig = RemoteConfig(),
    val personalities: List<PersonalityId> = emptyList(),
    val voices: List<Voice> = emptyList()
) {
    /** [personalities] under its R8 name. */
    val b: List<PersonalityId> get() = personalities
}
