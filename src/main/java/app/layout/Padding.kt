/*
 * Adds two PaddingValues side by side, resolving start and end through the current layout
 * direction.
 */
package app.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection

/** The two paddings added side by side. */
@Composable
fun combinePaddingValues(first: PaddingValues, second: PaddingValues): PaddingValues {
    // Read during composition, so in right-to-left layouts start is the right edge.
    val direction = LocalLayoutDirection.current
    // Each edge adds up, so tops of 8.dp and 4.dp give a 12.dp top.
    return PaddingValues(
        start = first.calculateStartPadding(direction) + second.calculateStartPadding(direction),
        top = first.calculateTopPadding() + second.calculateTopPadding(),
        end = first.calculateEndPadding(direction) + second.calculateEndPadding(direction),
        bottom = first.calculateBottomPadding() + second.calculateBottomPadding(),
    )
}
