/*
 * Handles a one-argument callback by kind. Kind 0 attaches the Uri held in valueState only when
 * the argument is true; any other kind passes the Int argument and the stored event to updateItem.
 */
package grok.conversation

import android.net.Uri
import androidx.compose.runtime.MutableState
import grok.attachment.AttachmentItem

class ConversationFlagLambda(private val handler: ConversationHost, private val valueState: MutableState<*>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> if (p1 as Boolean) handler.handleEvent(OnAttachmentSelected(attachments = setOf(AttachmentItem(uri = (valueState.value as Uri).toString()))))
            else -> handler.updateItem(p1 as Int, valueState.value as ConversationEvent)
        }
        return Unit
    }
}
