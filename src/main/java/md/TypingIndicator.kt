/*
 * Draws three circles whose opacity pulses between 0.3 and 1 on staggered loops, making a wave
 * that repeats for as long as the composable stays in the composition.
 */
package md

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Three dots of [size] that fade in turn while the assistant is writing. */
@Composable
fun TypingIndicator(size: Dp, color: Color) {
    // One transition is shared by all three dots, so their animations run on the same clock.
    val transition = rememberInfiniteTransition(label = "typing")
    // The gap is a third of the dot size, so 9 dp dots sit 3 dp apart.
    Row(horizontalArrangement = Arrangement.spacedBy(size / 3)) {
        // Dot i starts i×200 ms late, so with 600 ms reversing tweens, dots 0, 1 and 2 first peak
        // at 600, 800 and 1000 ms.
        repeat(3) { i ->
            val alpha = transition.animateFloat(
                0.3f, 1f, infiniteRepeatable(tween(600), RepeatMode.Reverse, StartOffset(i * 200)), label = "dot$i",
            )
            Box(Modifier.size(size).alpha(alpha.value).background(color, CircleShape))
        }
    }
}
