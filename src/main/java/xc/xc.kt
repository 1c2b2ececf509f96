// Joins of the R8-renamed names of package xc to kotlinx.coroutines.
package xc

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

typealias y_2 = kotlinx.coroutines.CoroutineScope

object B_2 {
    /** CoroutineScope(context) */
    @JvmStatic fun c(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** scope.cancel(cause) */
    @JvmStatic fun j(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)
}
