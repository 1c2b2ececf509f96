/*
 * Suspend block that animates the enter transition to Visible. It suspends until that animation
 * finishes and runs beside the exit animation when a back navigation completes.
 */
package animation.transition

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.SeekableTransitionState
import animation.back.BackGestureAnimation
import kotlinx.coroutines.CoroutineScope

class SetVisibleLaterSuspend(private val animation: BackGestureAnimation) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = animation.enterState as SeekableTransitionState<EnterExitState>
        state.animateTo(EnterExitState.Visible)
    }
}
