// The model row's title (an R8-named composable lambda in package La).
package La

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.model.VisibilityContent

/** The model's name, then its badge icon when [first] is set and the alternative badge when [second] is. */
class j_2(private val name: String, private val first: Boolean, private val second: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = B0.runComposable(composer) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(name)
            if (first) VisibilityContent.ICON_CONTENT(null, currentComposer, 0)
            if (second) VisibilityContent.ALT_ICON_CONTENT(null, currentComposer, 0)
        }
    }
}

/** Title and subtitle text styles for two-line slots. */
object f_2 {
    /** The title line's style for [content]. */
    @Composable fun c(content: @Composable () -> Unit) = ProvideTextStyle(MaterialTheme.typography.titleSmall, content)

    /** The subtitle line's style (secondary colour) for [content]. */
    @Composable fun d(content: @Composable () -> Unit) =
        ProvideTextStyle(MaterialTheme.typography.bodySmall.copy(color = theme.LocalAppColors.current.textSecondary), content)
}
