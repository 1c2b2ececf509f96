/*
 * Draws a decorative left-arrow icon centred horizontally in a column. It is sized 48 dp inside 4
 * dp padding, and its null content description keeps accessibility services from announcing it.
 */
package app.voice

import ai.x.grok.R
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.VisibilityIconContent() {
    // Padding comes before size, so the icon takes up 56 dp overall; align needs the ColumnScope
    // receiver.
    Icon(
        modifier = Modifier
            .padding(4.dp)
            .size(48.dp)
            .align(Alignment.CenterHorizontally),
        painter = painterResource(id = R.drawable.ic_baseline_arrow_left_24),
        contentDescription = null /* decorative element */,
    )
}
