// Compose foundation scrolling under its R8 package E4 (ScrollKt = u_2).
package E4

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object u_2 {
    /** verticalScroll(state, enabled, flingBehavior, reverseScrolling)$default; set mask bits keep the defaults. */
    @JvmStatic fun P(modifier: Modifier, state: ScrollState, reverseScrolling: Boolean, mask: Int): Modifier =
        modifier.verticalScroll(state, reverseScrolling = if (mask and 8 == 0) reverseScrolling else false)

    /** rememberScrollState(initial)$default */
    @JvmStatic fun F(initial: Int, composer: Composer, changed: Int, mask: Int): ScrollState =
        B0.runComposable(composer) { rememberScrollState(if (mask and 1 == 0) initial else 0) }
}
