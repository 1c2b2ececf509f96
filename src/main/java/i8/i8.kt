// A holder of static members under the R8 package i8.
package i8

import kotlin.coroutines.CoroutineContext

object u0 {
    /** CoroutineContext.plus */
    @JvmStatic fun w(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other
}
