/*
 * Draws a 40 dp box that the shared-transition API matches by the model key, animating it across
 * the visibility transition.
 */
package transitions

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A tile's shared element (kind 8): the model's mark, shared across the visibility transition. */
@OptIn(ExperimentalSharedTransitionApi::class)
class SharedSlot(
    private val model: screens.ScreenModel?, private val scope: animation.TransitionScope, private val visibilityScope: animation.VisibilityScope,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The composer argument must be a Composer; any other value fails the cast.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = B0.runComposable(composer as Composer) {
        // model must be non-null; it is the shared-content key.
        with(scope) { Box(Modifier.sharedElement(rememberSharedContentState(model!!), visibilityScope).size(40.dp)) }
    }
}
