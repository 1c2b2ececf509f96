package app.chat

import app.media.MediaItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow

/** The chat list's component: its state, its one-off events and the actions on its items. */
interface ChatComponent {
    val state: StateFlow<ChatState>
    val errorHandler: Channel<Any>
    fun onMediaClick(media: MediaItem)
    fun openMessage(item: ChatItem)
    fun copyMessage(messageItem: MessageContent)
    fun toggleCollapsed(item: ChatItem)
    fun retryLastMessage()
    fun search(query: String)
    fun toggleThinking(item: ChatItem)
    fun retryAfterRateLimit(item: ChatItem)
    fun regenerateMessage(messageItem: MessageContent)
    fun shareMessage(imagePath: String?, messageItem: MessageContent)
    fun toggleFlagged(item: ChatItem)
    fun showRateLimit(item: ChatItem)
    fun submitFeedback(item: MessageContent, feedback: FeedbackOption?)
}
