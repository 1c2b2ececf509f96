/*
 * Packs three-argument callbacks into one function class that switches on selector. They unlock an
 * owned mutex on behalf of a continuation's owner, set a toggle's enabled flag and then forward
 * the first two arguments, or hand an undelivered element to its handler. first and second are
 * captured values, cast per branch.
 */
package app.lambda

import controls.ToggleController
import elements.UndeliveredElements
import kotlin.coroutines.CoroutineContext

// Lambda bodies that share one class; [selector] picks which body runs.
@Suppress("UNCHECKED_CAST")
class TripleLambda(val selector: Int, val first: Any?, val second: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (selector) {
            // All three call arguments are ignored here.
            0 -> {
                val continuation = second as OwnerContinuation
                val owner = continuation.owner
                val mutex = first as OwnedMutex
                // The owner is written into the mutex through its updater before unlock, so the
                // unlock call passes the same owner the mutex now holds.
                OwnedMutex.ownerUpdater.set(mutex, owner)
                mutex.unlock(continuation.owner)
                return Unit
            }
            // p3 must be a Boolean; the toggle is updated before the captured two-argument
            // callback receives p1 and p2.
            1 -> {
                val enabled = p3 as Boolean
                (first as ToggleController).setEnabled(enabled)
                (second as (Any?, Any?) -> Any?).invoke(p1, p2)
                return Unit
            }
            else -> {
                // Every selector except 0 and 1 lands here: p1 and p2 are ignored, second is the
                // element, and p3 must be a CoroutineContext.
                UndeliveredElements.callUndeliveredElement(first as (Any?) -> Unit, second, p3 as CoroutineContext)
                return Unit
            }
        }
    }
}
