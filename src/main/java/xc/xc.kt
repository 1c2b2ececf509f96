// kotlinx.coroutines scope functions under their R8 package xc.
package xc

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

object B_2 {
    /** CoroutineScope(context) */
    @JvmStatic fun c(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** scope.cancel(cause) */
    @JvmStatic fun j(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)
}
