/*
 * Declares the two serializable configurations, Chat and Home, of the conversation stack. The
 * explicit serial names replace the default class-based names, so encoded stacks do not depend on
 * this Kotlin package or class name.
 */
package grok.conversation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.x.grok.conversation.DefaultGrokConversationComponent.Config")
sealed class ConversationConfig {

    @Serializable
    @SerialName("com.x.grok.conversation.DefaultGrokConversationComponent.Config.Chat")
    data object Chat : ConversationConfig()

    @Serializable
    @SerialName("com.x.grok.conversation.DefaultGrokConversationComponent.Config.Home")
    data object Home : ConversationConfig()
}
