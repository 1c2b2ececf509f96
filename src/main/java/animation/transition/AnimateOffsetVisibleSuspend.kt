/*
 * Suspend block that moves the enter transition to the back gesture's progress toward Visible,
 * without animating.
 */
package animation.transition

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.SeekableTransitionState
import animation.back.BackGestureAnimation
import animation.backevent.BackProgress
import kotlinx.coroutines.CoroutineScope

class AnimateOffsetVisibleSuspend(
    private val animation: BackGestureAnimation,
    private val event: BackProgress,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = animation.enterState as SeekableTransitionState<EnterExitState>
        // As with seekTo elsewhere, the progress must be a fraction between 0 and 1.
        state.seekTo(event.progress, EnterExitState.Visible)
    }
}
