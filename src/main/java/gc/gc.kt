// ProvideTextStyle-like wrapper under its R8 holder gc.a_2.
package gc

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object a_2 {
    /** Provides [style] (with [color] when given) merged into the current text style, to [content]. */
    @Composable fun p(style: TextStyle, color: Color = Color.Unspecified, content: @Composable () -> Unit) =
        ProvideTextStyle(LocalTextStyle.current.merge(style.copy(color = if (color != Color.Unspecified) color else style.color)), content)
}
