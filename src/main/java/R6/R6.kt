// Compose animation's AnimatedVisibility under its R8 package R6.
package R6

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope

/**
 * Both wrappers ignore changed, and f also ignores its default mask. A null argument alone decides
 * when the library's own default is used. The content arrives as Any and is handed on through
 * B0.composableAs as an AnimatedVisibilityScope receiver lambda.
 */
object a_2 {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun f(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = B0.runComposable(composer) {
        // A null enter becomes fadeIn plus expandIn, and a null exit becomes shrinkOut plus
        // fadeOut. A null label becomes "AnimatedVisibility". Passing a non-null enter replaces
        // the whole default pair, not just one of its halves.
        AnimatedVisibility(visible, modifier ?: Modifier, enter ?: androidx.compose.animation.fadeIn() + androidx.compose.animation.expandIn(),
            exit ?: androidx.compose.animation.shrinkOut() + androidx.compose.animation.fadeOut(), label ?: "AnimatedVisibility",
            B0.composableAs<@Composable AnimatedVisibilityScope.() -> Unit>(content))
    }

    /** RowScope.AnimatedVisibility(visible, modifier, enter, exit, label, content) */
    @JvmStatic fun d(
        scope: RowScope, visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Any, composer: Composer, changed: Int,
    ) = B0.runComposable(composer) {
        // With RowScope as the receiver, the call resolves to the row overload of
        // AnimatedVisibility, so this wrapper must run inside a row's content.
        with(scope) {
            // The row defaults are horizontal: d(scope, false, null, null, null, null, content, c,
            // 0) fades the content out while it shrinks horizontally. f instead shrinks it in both
            // axes.
            AnimatedVisibility(visible, modifier ?: Modifier, enter ?: androidx.compose.animation.fadeIn() + androidx.compose.animation.expandHorizontally(),
                exit ?: androidx.compose.animation.fadeOut() + androidx.compose.animation.shrinkHorizontally(), label ?: "AnimatedVisibility",
                B0.composableAs<@Composable AnimatedVisibilityScope.() -> Unit>(content))
        }
    }
}
