/*
 * Suspend block that jumps the enter transition straight to PreEnter without animating, so the
 * entering item starts from its initial state.
 */
package animation.transition

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.SeekableTransitionState
import animation.back.BackGestureAnimation
import kotlinx.coroutines.CoroutineScope

class SetPreEnterSuspend(private val animation: BackGestureAnimation) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = animation.enterState as SeekableTransitionState<EnterExitState>
        state.snapTo(EnterExitState.PreEnter)
    }
}
