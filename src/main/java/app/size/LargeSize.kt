/*
 * Second-largest preset: xl horizontal and m vertical outer padding, m content padding on all
 * sides, and a 52 dp minimum width and height. Parcelize writes only isOutlined; the rest is
 * rebuilt from these constants.
 */
package app.size

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlinx.parcelize.Parcelize
import theme.LocalTextSizes
import tokens.Spacing

@Parcelize
class LargeSize(
    override val isOutlined: Boolean
) : ComponentSize(
    padding = PaddingValues(
        start = Spacing.xl,
        end = Spacing.xl,
        top = Spacing.m,
        bottom = Spacing.m
    ),
    contentPadding = PaddingValues(
        start = Spacing.m,
        end = Spacing.m,
        top = Spacing.m,
        bottom = Spacing.m
    ),
    cornerRadius = 24f,
    minSizeModifier = Modifier.Companion.defaultMinSize(minWidth = 52.dp, minHeight = 52.dp)
) {
    /**
     * Labels, and icons beside them, use the theme's accent text size.
     */
    @Composable
    override fun contentColor(): TextUnit = LocalTextSizes.current.accent
}
