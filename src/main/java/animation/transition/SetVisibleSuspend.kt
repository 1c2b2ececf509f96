/*
 * Suspend block that jumps the exit transition, not the enter one, back to Visible without
 * animating, so the outgoing item is shown again.
 */
package animation.transition

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.SeekableTransitionState
import animation.back.BackGestureAnimation
import kotlinx.coroutines.CoroutineScope

class SetVisibleSuspend(private val animation: BackGestureAnimation) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = animation.exitState as SeekableTransitionState<EnterExitState>
        state.snapTo(EnterExitState.Visible)
    }
}
