/*
 * Serializable navigation config whose optional conversation snapshot defaults to null, which is
 * what loginCoroutine passes.
 */
package app.grok

import app.conversation.ConversationSnapshot
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.x.grok.DefaultGrokComponent.Config.ConversationAndHistory")
data class ConversationAndHistory(
    val initialConversationId: ConversationSnapshot? = null
) : Config
