package grok.history

import app.chat.ChatState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The chat's history as the conversation screen reads it. */
sealed interface ConversationHistory

/** The history is loaded; [hasConversation] once the chat holds a conversation. */
data class LoadedHistory(val hasConversation: Boolean) : ConversationHistory

fun ChatState.history(): ConversationHistory = LoadedHistory(conversationId != null)

/** The history of [chat] as it is when read. */
class HistoryState(private val chat: StateFlow<ChatState>) {
    val state: StateFlow<ConversationHistory> get() = MutableStateFlow(chat.value.history())
}
