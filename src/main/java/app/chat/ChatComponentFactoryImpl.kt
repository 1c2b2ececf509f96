package app.chat

import app.analytics.GrokAnalytics
import com.arkivanov.decompose.ComponentContext
import grok.conversation.ConversationActions
import javax.inject.Provider

/** Builds the chat of a conversation: slot one is the chat controller, slot two analytics. */
class ChatComponentFactoryImpl(@JvmField val dependencies: app.deps.ChatComponentDependencies) {
    fun create(componentContext: ComponentContext, callbacks: ConversationActions): ChatMessageComponent =
        ChatMessageComponent(
            componentContext,
            callbacks,
            (dependencies.second as Provider<*>).get() as GrokChatController,
            (dependencies.third as Provider<*>).get() as GrokAnalytics,
        )
}
