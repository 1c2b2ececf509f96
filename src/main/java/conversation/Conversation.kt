// The child wiring's names for the chat controller (it loads a conversation) and its state.
package conversation

import app.chat.GrokChatController

typealias ConversationLoader = GrokChatController
typealias ConversationState = app.chat.ChatState

fun GrokChatController.load(conversationId: String) = loadConversation(conversationId)
