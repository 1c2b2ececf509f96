package app.agent.ui

import androidx.compose.runtime.MutableState
import B0.x
import kotlin.coroutines.coroutineContext

suspend fun showAfterDelay(
    hasText: Boolean,
    show: MutableState<Boolean>,
    shown: MutableState<Boolean>,
) {
    // Sets shown once; later calls return at once because shown is true.
    if (hasText && show.value && !shown.value) {
        // wait for the next frame before marking as shown
        B0.b_2.r(coroutineContext).x { }
        shown.value = true
    }
}
