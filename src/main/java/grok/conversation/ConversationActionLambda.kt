/*
 * Maps a numeric kind to one conversation action and applies it to the single argument. Most kinds
 * cast the argument and send one event to the host's handleEvent, and any kind outside 0 to 6
 * sends a reasoning toggle. Kind 3 instead returns predictive-back parameters built from the
 * host's back handler and onBack.
 */
package grok.conversation

import android.net.Uri
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.PredictiveBackParams
import com.arkivanov.decompose.router.stack.ChildStack
import grok.attachment.AttachmentItem
import grok.attachment.AttachmentPreview
import grok.attachment.id
import grok.conversation.ConversationEvent.QueryChanged
import grok.conversation.ConversationEvent.ReasoningToggled as ThinkToggled

// Small conversation lambdas used as generic handlers in original constructors.
class ConversationActionLambda(private val handler: ConversationHost, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> handler.handleEvent(QueryChanged(p1 as String))
            1 -> handler.handleEvent(AttachmentsToggled(p1 as Boolean))
            // A null Uri sends nothing; otherwise its string becomes a one-item attachment set.
            2 -> (p1 as Uri?)?.let { handler.handleEvent(OnAttachmentSelected(setOf(AttachmentItem(uri = it.toString())))) }
            3 -> {
                p1 as ChildStack<*, *>
                // This is the only kind that returns something other than Unit; the cast throws
                // ClassCastException if the argument is not a ChildStack.
                return PredictiveBackParams(handler.backHandler, handler::onBack, ConversationBackAnimatable)
            }
            // A preview with a null id sends no removal event.
            4 -> (p1 as AttachmentPreview).id?.let { handler.handleEvent(OnRemoveAttachment(identifier = it)) }
            5 -> handler.handleEvent(StreamingChanged(p1 as Boolean))
            6 -> handler.handleEvent(OnAttachmentSelected(attachments = (p1 as List<Uri>).map { AttachmentItem(uri = it.toString()) }.toSet()))
            else -> handler.handleEvent(ThinkToggled(p1 as Boolean))
        }
        return Unit
    }
}
