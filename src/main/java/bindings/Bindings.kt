// The child wiring's callback holders (package bindings).
package bindings

import app.chat.ChatItem
import app.media.MediaItem
import app.upgrade.UpgradeReason
import com.arkivanov.decompose.router.stack.replaceAll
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

/** A root binding picked by [kind]; kind 17, the login's: signed in, the root opens the conversation. */
class BindingLambda(@JvmField val kind: Int, @JvmField val receiver: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            17 -> (receiver as root.RootComponent).navigation.replaceAll(app.grok.ConversationAndHistory(null))
        }
    }
}
