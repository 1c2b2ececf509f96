/*
 * Suspend block that animates the exit transition to PostExit. It suspends until that animation
 * finishes and runs beside the enter animation when a back navigation completes.
 */
package animation.transition

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.SeekableTransitionState
import animation.back.BackGestureAnimation
import kotlinx.coroutines.CoroutineScope

class SetPostExitSuspend(private val animation: BackGestureAnimation) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = animation.exitState as SeekableTransitionState<EnterExitState>
        state.animateTo(EnterExitState.PostExit)
    }
}
