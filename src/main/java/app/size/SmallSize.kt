/*
 * Preset between TinySize and MediumSize: m horizontal and xs vertical outer padding, xs content
 * padding, and a 36 dp minimum width and height; only isOutlined is parcelled.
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
class SmallSize(
    override val isOutlined: Boolean
) : ComponentSize(
    padding = PaddingValues(
        start = Spacing.m,
        end = Spacing.m,
        top = Spacing.xs,
        bottom = Spacing.xs
    ),
    contentPadding = PaddingValues(
        start = Spacing.xs,
        end = Spacing.xs,
        top = Spacing.xs,
        bottom = Spacing.xs
    ),
    cornerRadius = 20f,
    minSizeModifier = Modifier.Companion.defaultMinSize(minWidth = 36.dp, minHeight = 36.dp)
) {
    /**
     * Same text size as MediumSize, so only icon-only icons differ: 20 dp here against 22 dp
     * there.
     */
    @Composable
    override fun contentColor(): TextUnit = LocalTextSizes.current.text
}
