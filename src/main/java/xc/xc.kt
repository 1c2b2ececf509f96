// Joins of the R8-renamed names of package xc to kotlinx.coroutines.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package xc

import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.toDelayMillis

typealias y_2 = kotlinx.coroutines.CoroutineScope

object B_2 {
    /** CoroutineScope(context) */
    @JvmStatic fun c(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** scope.cancel(cause) */
    @JvmStatic fun j(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)

    /** Duration.toDelayMillis(): the delay debounce waits for a timeout. */
    @JvmStatic fun M(timeout: Duration): Long = timeout.toDelayMillis()

    /** SupervisorJob() */
    @JvmStatic fun f(): CompletableJob = SupervisorJob()
}

/** Dispatchers; `a` is its first field, Default. */
object L {
    @JvmField val a: CoroutineDispatcher = Dispatchers.Default
}
