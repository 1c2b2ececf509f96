package app.agent.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test

class DelayedLaunchLambdaTest {
    /** A frame clock that advances 16 ms per frame, so animations run to their end at once. */
    private object Frames : MonotonicFrameClock {
        var now = 0L
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R { now += 16_000_000; return onFrame(now) }
    }

    /** After its reveal delay the panel part animates all the way to its target fraction. */
    @Test fun delayedRevealEndsAtItsTarget() = runBlocking {
        val progress = Animatable(0f)
        val transition = AgentPanelTransition(mutableIntStateOf(1), mutableIntStateOf(2))
        val start = System.nanoTime()
        withContext(Frames) {
            coroutineScope { DelayedLaunchLambda(transition, 200, progress, 0.75f).invoke(this) }
        }
        assertEquals(0.75f, progress.value)
        // half the parts revealed: half of the 200 ms factor
        assert(System.nanoTime() - start >= 100_000_000)
    }
}
