// Title and subtitle text styles for two-line slots, under their R8 holder La.f_2.
package La

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable

object f_2 {
    /** The title line's style for [content]. */
    @Composable fun c(content: @Composable () -> Unit) = ProvideTextStyle(MaterialTheme.typography.titleSmall, content)

    /** The subtitle line's style (secondary colour) for [content]. */
    @Composable fun d(content: @Composable () -> Unit) =
        ProvideTextStyle(MaterialTheme.typography.bodySmall.copy(color = theme.LocalAppColors.current.textSecondary), content)
}
