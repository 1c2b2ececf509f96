// material3 names under the renamed package material.
package material

import androidx.compose.material3.LocalMinimumInteractiveComponentSize

/**
 * Gives the material3 ColorScheme a shorter name.
 */
typealias SchemeColors = androidx.compose.material3.ColorScheme

/**
 * Holds the composition local that gives the minimum touch-target size for interactive components.
 */
object MinimumSize {
    @JvmField val local = LocalMinimumInteractiveComponentSize
}

/**
 * Passes every lowered Text argument to y0.G4_2.b in the same order; the modifier, font fields,
 * onTextLayout and style may be null.
 */
object Texts {
    /** material3 Text with its lowered arguments (see y0.G4_2.b). */
    @JvmStatic fun text(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long,
        fontStyle: androidx.compose.ui.text.font.FontStyle?, fontWeight: androidx.compose.ui.text.font.FontWeight?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long,
        textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: androidx.compose.ui.text.style.TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?, style: androidx.compose.ui.text.TextStyle?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int,
    ) = y0.G4_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)
}

/**
 * Only modifier, title, subtitle and leading reach ListItem. The arguments a3 to a8, changed and
 * defaults are taken and then dropped.
 */
object Tiles {
    /** A list tile: the leading slot, then the title over the subtitle; the other arguments are their defaults. */
    @JvmStatic fun tile(
        modifier: androidx.compose.ui.Modifier?, title: Any, subtitle: Any, a3: Any?, a4: Any?, a5: Int, a6: Long, a7: Long, a8: Any?,
        leading: Any, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = B0.runComposable(composer) {
        // A null modifier becomes the empty Modifier. Each slot goes through B0.composableAs
        // before ListItem takes it.
        androidx.compose.material3.ListItem(B0.composableAs(title), modifier ?: androidx.compose.ui.Modifier,
            supportingContent = B0.composableAs(subtitle), leadingContent = B0.composableAs(leading))
    }
}

/**
 * Works like the tile: only modifier and content reach Card, and changed and defaults are ignored.
 */
object CardLayout {
    /** material3 Card over a column of [content]. */
    @JvmStatic fun column(modifier: androidx.compose.ui.Modifier?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        B0.runComposable(composer) {
            // Card runs its content in a ColumnScope, so the composable taken from content is used
            // as an extension of that scope.
            androidx.compose.material3.Card(modifier ?: androidx.compose.ui.Modifier, content = B0.composableAs(content))
        }
}
