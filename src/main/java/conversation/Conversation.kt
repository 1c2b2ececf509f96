// The child wiring's names for the chat controller (it loads a conversation) and its state.
package conversation

import app.chat.GrokChatController

typealias ConversationLoader = GrokChatController
typealias ConversationState = app.chat.ChatState

/** The chat's factory, as the conversation screen holds it (ChatScreenDependencies.chatComponentFactory). */
typealias ConversationRepository = app.chat.ChatComponentFactoryImpl

fun GrokChatController.load(conversationId: String) = loadConversation(conversationId)

/** The chat's state holder: the component itself (its state is the controller's view state). */
val app.chat.ChatMessageComponent.stateSource get() = this
