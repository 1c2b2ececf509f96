package app.chat

import app.analytics.GrokAnalytics
import com.arkivanov.decompose.ComponentContext
import bindings.CallbackSlots
import chat.ChatAction
import grok.conversation.ConversationComponent
import javax.inject.Provider

/** Builds the chat of a conversation: slot one is the chat controller, slot two analytics. */
class ChatComponentFactoryImpl(@JvmField val dependencies: app.deps.ChatComponentDependencies) {
    /** The chat of [chat]'s conversation, over its actions and the third of its callbacks (the child wiring's selector 5). */
    fun create(componentContext: ComponentContext, chat: ConversationComponent): ChatMessageComponent =
        ChatMessageComponent(
            componentContext,
            CallbackSlots(ChatAction(chat, 0), ChatAction(chat, 1), chat.callbacks.third, ChatAction(chat, 2)),
            (dependencies.second as Provider<*>).get() as GrokChatController,
            (dependencies.third as Provider<*>).get() as GrokAnalytics,
        )
}
