/*
 * Holds two composable lambdas exposed as static fields through @JvmField. Each takes a value and
 * a content lambda and makes that value current while the content runs.
 */
package ui.compose

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// Composable wrappers that provide a text style or a content color to their content
internal object TextStyleContent {
    /**
     * Delegates to ProvideTextStyle, which merges the given style into the current LocalTextStyle
     * instead of replacing it.
     */
    @JvmField
    val TEXT_STYLE_INSTANCE: @Composable (textStyle: TextStyle, content: @Composable () -> Unit) -> Unit =
        { textStyle, content ->
            ProvideTextStyle(textStyle, content)
        }

    /**
     * Sets LocalContentColor outright for the content, with no merging, unlike the text style
     * wrapper.
     */
    @JvmField
    val CONTENT_INSTANCE: @Composable (color: Color, content: @Composable () -> Unit) -> Unit =
        { color, content ->
            CompositionLocalProvider(LocalContentColor provides color) { content() }
        }
}
