package grok.conversation

import app.chat.ChatItem
import app.media.MediaItem
import app.upgrade.UpgradeReason

/** What the chat list asks of the conversation screen's host. */
interface ConversationActions {
    fun onMediaClick(media: MediaItem)
    fun onMessageClick(item: ChatItem)
    fun grokVoice(source: String)
    fun onShowRateLimit(reason: UpgradeReason)
}
