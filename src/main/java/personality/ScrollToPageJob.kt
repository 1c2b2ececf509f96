/*
 * Animates one color Animatable linearly to a target color over ten times the given duration. It
 * suspends until the animation ends or a newer animateTo on the same Animatable cancels it.
 */
package personality

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color

class ScrollToPageJob(
    private val pagerState: Animatable<Color, AnimationVector4D>,
    private val index: Color,
    private val duration: Int
) {
    suspend operator fun invoke() {
        run {
            pagerState.animateTo(index, animationSpec = tween(durationMillis = duration * 10, easing = LinearEasing))
        }
    }

}
