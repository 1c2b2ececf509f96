/*
 * Suspend block that moves the exit transition to the back gesture's progress toward PostExit,
 * without animating.
 */
package animation.transition

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.SeekableTransitionState
import animation.back.BackGestureAnimation
import animation.backevent.BackProgress
import kotlinx.coroutines.CoroutineScope

class AnimateOffsetPostExitSuspend(
    private val animation: BackGestureAnimation,
    private val event: BackProgress,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = animation.exitState as SeekableTransitionState<EnterExitState>
        // seekTo expects a fraction between 0 and 1, so the progress must already lie in that
        // range.
        state.seekTo(event.progress, EnterExitState.PostExit)
    }
}
