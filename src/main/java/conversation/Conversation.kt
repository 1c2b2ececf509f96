// The child wiring's names for the chat controller (it loads a conversation) and its state.
package conversation

import app.chat.GrokChatController

typealias ConversationLoader = GrokChatController
typealias ConversationState = app.chat.ChatState

fun GrokChatController.load(conversationId: String) = loadConversation(conversationId)

/** The chat's state holder: the component itself (its state is the controller's view state). */
val app.chat.ChatMessageComponent.stateSource get() = this
