/*
 * Lays out an optional leading icon and an optional one-line label in a vertically centered row,
 * sizing both from a ComponentSize preset.
 */
package app.size

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import icons.Icon
import model.IconModel

@Composable
fun IconLabelContent(
    enableIcon: Boolean,
    enableText: Boolean,
    scale: ComponentSize,
    leftIcon: IconModel,
    text: String
) = Row(
    verticalAlignment = Alignment.CenterVertically
) {
    // With no label the size comes from cornerRadius, so MediumSize gives 22 dp; with a label the
    // text size's raw value is used as dp.
    if (enableIcon) {
        // Next to a label the icon takes the label's text size
        val roundSize = if (enableText) scale.contentColor().value else scale.cornerRadius
        Icon(
            icon = leftIcon,
            contentDescription = null,
            modifier = Modifier
                .size(roundSize.dp)
                .offset(x = (-3).dp)
        )
    }
    // The 3 dp gap appears only when both parts show; with both flags false the row is empty.
    if (enableIcon && enableText) Spacer(modifier = Modifier.width(3.dp))
    if (enableText) Text(
        text = text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
