package app.agent.ui

import B0.k0_2
import kotlin.coroutines.coroutineContext

suspend fun showAfterDelay(
    hasText: Boolean,
    show: k0_2<Boolean>,
    shown: k0_2<Boolean>,
) {
    // Sets shown once; later calls return at once because shown is true.
    if (hasText && show.value && !shown.value) {
        // wait for the next frame before marking as shown
        B0.b_2.r(coroutineContext).x { }
        shown.value = true
    }
}
