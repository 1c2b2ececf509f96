/*
 * Keeps four animated colors drifting forever. Each pass walks the chain and sends each color
 * toward its neighbour's current value, and the last one toward a random pick from pagerPositions.
 * Before each move there is a wait scaled by autoscrollSpeed.
 */
package personality

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.random.Random

class AutoScrollLoop(
    private val pagerState1: Animatable<Color, AnimationVector4D>,
    private val pagerState2: Animatable<Color, AnimationVector4D>,
    private val pagerState3: Animatable<Color, AnimationVector4D>,
    private val pagerState4: Animatable<Color, AnimationVector4D>,
    private val pagerPositions: List<Color>,
    private val duration: Int,
    private val autoscrollSpeed: State<Float>
) {
    suspend operator fun CoroutineScope.invoke() {
        while (isActive) {
            val pagerStates = listOf(pagerState1, pagerState2, pagerState3, pagerState4)
            for ((i, pagerState) in pagerStates.withIndex()) {
                // Each one moves to the next one's current color; the last one takes a random color.
                val dest = if (i < pagerStates.lastIndex) {
                    pagerStates[i + 1].value
                } else {
                    pagerPositions.random(Random)
                }
                // The speed is read at every step, so a change applies to the next wait; for
                // example, duration 100 at speed 0.5 waits 50 ms.
                delay((duration * autoscrollSpeed.value).toLong())
                // The move is not joined, so moves overlap, and a later animateTo on the same
                // color cancels one that is still running.
                launch {
                    ScrollToPageJob(pagerState, dest, duration)()
                }
            }
        }
    }

}
