package app.grok

import kotlinx.serialization.Serializable

/** The kind of a prompt suggestion, as the remote config names it; analytics reads its [name]. */
@Serializable
@JvmInline
value class PromptType(val name: String)
