/*
 * Largest preset: same paddings and 24f radius as LargeSize, differing only in its 56 dp minimum
 * width and height and its text size; only isOutlined is parcelled.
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
class XLargeSize(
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
    minSizeModifier = Modifier.Companion.defaultMinSize(minWidth = 56.dp, minHeight = 56.dp)
) {
    /**
     * Uses the theme's accentSecondary text size where LargeSize uses accent, which also sizes an
     * icon next to a label.
     */
    @Composable
    override fun contentColor(): TextUnit = LocalTextSizes.current.accentSecondary
}
