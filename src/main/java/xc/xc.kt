// kotlinx.coroutines names under their R8 package xc.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package xc

import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.toDelayMillis

/** Top-level coroutine functions. */
object B_2 {
    /** Duration.toDelayMillis(): the delay debounce waits for a timeout. */
    @JvmStatic fun M(timeout: Duration): Long = timeout.toDelayMillis()

    /** CoroutineScope(context) */
    @JvmStatic fun c(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** SupervisorJob() */
    @JvmStatic fun f(): CompletableJob = SupervisorJob()
}

/** Dispatchers; `a` is its first field, Default. */
object L {
    @JvmField val a: CoroutineDispatcher = Dispatchers.Default
}
