/*
 * Smallest preset: s horizontal and xxs vertical outer padding, xxs content padding, and a 24 dp
 * minimum width and height; only isOutlined is parcelled.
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

/**
 * The 16f radius doubles as the 16 dp icon size in an icon-only IconLabelContent.
 */
@Parcelize
class MinimalSize(
    override val isOutlined: Boolean
) : ComponentSize(
    padding = PaddingValues(
        start = Spacing.s,
        end = Spacing.s,
        top = Spacing.xxs,
        bottom = Spacing.xxs
    ),
    contentPadding = PaddingValues(
        start = Spacing.xxs,
        end = Spacing.xxs,
        top = Spacing.xxs,
        bottom = Spacing.xxs
    ),
    cornerRadius = 16f,
    minSizeModifier = Modifier.Companion.defaultMinSize(minWidth = 24.dp, minHeight = 24.dp)
) {
    /**
     * Labels use the secondary text size, as in TinySize.
     */
    @Composable
    override fun contentColor(): TextUnit = LocalTextSizes.current.textSecondary
}
