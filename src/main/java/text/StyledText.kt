package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** Text drawn fully in [style] (which may carry a brush). */
@Composable
fun StyledText(text: String, style: TextStyle, modifier: Modifier = Modifier) =
    Text(text = text, modifier = modifier, style = style)
