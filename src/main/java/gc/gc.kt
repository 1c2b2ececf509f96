// Compose material3 text-style providers under their R8 package gc.
package gc

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object a_2 {
    /** ProvideTextStyle(style, content) with the lowered arguments; content sits at index 10. */
    @JvmStatic fun p(
        style: TextStyle, color: Long, fontSize: Long, a: Any?, b: Any?, c: Any?, letterSpacing: Long, d: Any?, e: Any?,
        lineHeight: Long, content: Any, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = B0.runComposable(composer) { ProvideTextStyle(style, B0.composableAs<@Composable () -> Unit>(content)) }

    /** Modifier.rotate(degrees) */
    @JvmStatic fun G(modifier: androidx.compose.ui.Modifier, degrees: Float) = modifier.rotate(degrees)

    /** Provides [style] (with [color] when given) merged into the current text style, to [content]. */
    @Composable fun p(style: TextStyle, color: Color = Color.Unspecified, content: @Composable () -> Unit) =
        ProvideTextStyle(LocalTextStyle.current.merge(style.copy(color = if (color != Color.Unspecified) color else style.color)), content)
}
