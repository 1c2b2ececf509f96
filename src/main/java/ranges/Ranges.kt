// Compose text TextRange under the renamed package ranges.
package ranges

import androidx.compose.ui.text.TextRange

object Ranges {
    @JvmStatic fun textRange(start: Int, end: Int): TextRange = TextRange(start, end)
}
