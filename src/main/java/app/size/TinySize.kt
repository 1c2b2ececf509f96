/*
 * Preset between MinimalSize and SmallSize: same outer padding as SmallSize, but a fixed 6 dp
 * content padding instead of a spacing token, and a 32 dp minimum width and height.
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
class TinySize(
    override val isOutlined: Boolean
) : ComponentSize(
    padding = PaddingValues(
        start = Spacing.m,
        end = Spacing.m,
        top = Spacing.xs,
        bottom = Spacing.xs
    ),
    contentPadding = PaddingValues(
        start = 6.dp,
        end = 6.dp,
        top = 6.dp,
        bottom = 6.dp
    ),
    cornerRadius = 18f,
    minSizeModifier = Modifier.Companion.defaultMinSize(minWidth = 32.dp, minHeight = 32.dp)
) {
    /**
     * Labels use the secondary text size; an icon-only IconLabelContent takes 18 dp from
     * cornerRadius.
     */
    @Composable
    override fun contentColor(): TextUnit = LocalTextSizes.current.textSecondary
}
