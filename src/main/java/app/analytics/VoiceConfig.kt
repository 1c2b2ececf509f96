/*
 * Serializable voice record; SerialName fixes its serial type name regardless of this class's
 * package.
 */
package app.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.analytics.VoiceConfig")
data class VoiceConfig(
    val id: String,
    val name: String,
    val description: String,
    val prompt: String,
)
