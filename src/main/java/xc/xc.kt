// Joins of the R8-renamed names of package xc to kotlinx.coroutines.
package xc

import kotlinx.coroutines.cancel

typealias y_2 = kotlinx.coroutines.CoroutineScope

object B_2 {
    /** CoroutineScope(context) */
    @JvmStatic fun c(context: kotlin.coroutines.CoroutineContext): y_2 = kotlinx.coroutines.CoroutineScope(context)

    /** scope.cancel(cause) */
    @JvmStatic fun j(scope: y_2, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)
}
