// Compose material3 text-style provider under its R8 package gc.
package gc

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

object a_2 {
    /** ProvideTextStyle(style, content) with the lowered arguments; content sits at index 10. */
    @JvmStatic fun p(
        style: TextStyle, color: Long, fontSize: Long, a: Any?, b: Any?, c: Any?, letterSpacing: Long, d: Any?, e: Any?,
        lineHeight: Long, content: Any, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = B0.runComposable(composer) { ProvideTextStyle(style, B0.composableAs<@Composable () -> Unit>(content)) }
}
