@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package channels

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.CHANNEL_CLOSED
import kotlinx.coroutines.internal.callUndeliveredElement
import kotlinx.coroutines.selects.SelectInstance

/**
 * kotlinx.coroutines BufferedChannel's receive-cancellation handler: an element received by a
 * select clause that is then cancelled goes to onUndeliveredElement, unless the channel was closed.
 */
class ReceiveCancellationHandler(
    private val element: Any?,
    private val onUndeliveredElement: Any?,
    private val select: Any?,
) : (Throwable, Any?, CoroutineContext) -> Unit {
    override fun invoke(cause: Throwable, value: Any?, context: CoroutineContext) {
        if (element !== CHANNEL_CLOSED) {
            (onUndeliveredElement as (Any?) -> Unit).callUndeliveredElement(element, (select as SelectInstance<*>).context)
        }
    }
}
