/*
 * StackItemAnimator whose modifier comes from calling the supplied function on each composition;
 * the direction and receiver are ignored.
 */
package animation.transition

import V.C_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import animation.direction.TransitionDirection

class DeferredContent(
    private val content: () -> Modifier
) : StackItemAnimator {

    @Composable
    override fun C_2.animate(direction: TransitionDirection): Modifier {
        return content()
    }
}
