package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The app's text styles, taken from the material3 type scale. */
class AppTypography(val title: TextStyle, val label: TextStyle)

@Composable
fun appTypography(): AppTypography =
    MaterialTheme.typography.let { AppTypography(it.titleLarge, it.labelLarge) }
