/*
 * Serializable prompt record in which type and title are required, while prompt text, description
 * and label default to null.
 */
package app.grok

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.x.grok.Prompt")
data class Prompt(
    val type: PromptType,
    val prompt: String? = null,
    val title: String,
    val description: String? = null,
    val displayLabel: String? = null
)
