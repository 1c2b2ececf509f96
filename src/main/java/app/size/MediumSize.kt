/*
 * Middle preset: l horizontal and s vertical outer padding, s content padding on all sides, and a
 * 44 dp minimum width and height; only isOutlined is parcelled.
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
class MediumSize(
    override val isOutlined: Boolean
) : ComponentSize(
    padding = PaddingValues(
        start = Spacing.l,
        end = Spacing.l,
        top = Spacing.s,
        bottom = Spacing.s
    ),
    contentPadding = PaddingValues(
        start = Spacing.s,
        end = Spacing.s,
        top = Spacing.s,
        bottom = Spacing.s
    ),
    cornerRadius = 22f,
    minSizeModifier = Modifier.Companion.defaultMinSize(minWidth = 44.dp, minHeight = 44.dp)
) {
    /**
     * Shares the plain text size with SmallSize, so the two differ only in spacing, radius and
     * minimum size.
     */
    @Composable
    override fun contentColor(): TextUnit = LocalTextSizes.current.text
}
