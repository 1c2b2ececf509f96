/*
 * Draws a zero-thickness HorizontalDivider in the given color, invoked with an
 * AnimatedVisibilityScope argument.
 */
package app.actions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class VisibilityContent(
    val each: Color
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        HorizontalDivider(thickness = 0.dp, color = each)
    }
}
