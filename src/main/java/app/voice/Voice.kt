/*
 * Serializable voice option pairing a VoiceId with its display name, description and selected
 * flag.
 */
package app.voice

import app.voice2.VoiceId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.voice.GrokVoiceController.Voice")
data class Voice(
    val voiceId: VoiceId,
    val voiceName: String,
    val voiceDescription: String,
    val selected: Boolean
)
