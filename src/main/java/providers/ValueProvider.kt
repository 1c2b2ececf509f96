package providers

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * The default-value factories of app.ui.compose2's text locals and fonts, chosen by [kind]:
 * 9 and 16 the body and message styles, 10 the shared font family, 11-15 the heading, body,
 * caption, label and code fonts.
 */
class ValueProvider(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        9, 16 -> TextStyle.Default
        15 -> FontFamily.Monospace
        else -> FontFamily.Default
    }
}
