package app.chat

import app.media.MediaItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow

/** The chat list's component: its state, its one-off events and the actions on its items; a tapped image opens through [onMediaClick]. */
interface ChatComponent : Y9.a_2 {
    override val b: (Any?) -> Unit get() = { onMediaClick(it as MediaItem) }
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

/** A message's files and images (ComposeContentLambda case 5) under it; a tapped image opens through [chat]. */
@androidx.compose.runtime.Composable
fun androidx.compose.animation.AnimatedVisibilityScope.Attachments(message: X9.j_2, chat: ChatComponent) =
    B0.composableAs<@androidx.compose.runtime.Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit>(
        app.ui.content.ComposeContentLambda(5, message, chat))(this)
