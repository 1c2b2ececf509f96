// The child wiring's callback holders (package bindings).
package bindings

import app.chat.ChatItem
import app.media.MediaItem
import app.upgrade.UpgradeReason
import grok.conversation.ConversationActions

/** Four callbacks handed to a pane together (the app's four-value tuple, kind 0); it reads them back by position. */
typealias FourSlots = com.google.firebase.messaging.r_2

/** The chat's four host callbacks, in the order of [ConversationActions]. */
@Suppress("UNCHECKED_CAST")
class CallbackSlots(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : ConversationActions {
    override fun onMediaClick(media: MediaItem) { (first as (MediaItem) -> Any?)(media) }
    override fun onMessageClick(item: ChatItem) { (second as (ChatItem) -> Any?)(item) }
    override fun grokVoice(source: String) { (third as (String) -> Any?)(source) }
    override fun onShowRateLimit(reason: UpgradeReason) { (fourth as (UpgradeReason) -> Any?)(reason) }
}

/**
 * Two one-argument callbacks bound together (kind 25, the history listing's): a picked conversation's id goes to
 * [first], a picked media item to [second].
 */
@Suppress("UNCHECKED_CAST")
class PairBinding(private val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = ((if (value is String) first else second) as (Any?) -> Any?)(value)
}
