// kotlin.coroutines intrinsics under the renamed package coroutines.
@file:Suppress("UNCHECKED_CAST")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

object Coroutines {
    /** (block as suspend R.() -> T).createCoroutineUnintercepted(receiver, completion) */
    @JvmStatic fun createUnintercepted(receiver: Any?, completion: Continuation<Any?>, block: (Any?, Any?) -> Any?): Continuation<Unit> =
        (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion)
}
