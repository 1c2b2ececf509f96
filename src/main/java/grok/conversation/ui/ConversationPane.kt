package grok.conversation.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import grok.chat.ChatUiState
import grok.conversation.ConversationHost
import grok.history.ConversationHistory
import grok.history.LoadedHistory
import grok.layout.ListController
import grok.layout.ScaffoldController

/**
 * The conversation's top pane: the host's top bar, and New chat once the chat holds a
 * conversation. While a voice session runs on the conversation only the session is shown.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ConversationPane(
    scaffold: ScaffoldController,
    list: ListController,
    history: ConversationHistory,
    host: ConversationHost,
    chat: ChatUiState,
    voiceActive: Boolean,
) {
    if (voiceActive) return
    scaffold.TopBar()
    if (history is LoadedHistory && history.hasConversation && !chat.isStreaming) {
        TextButton(onClick = host::startNewChat) { Text("New chat") }
    }
}
