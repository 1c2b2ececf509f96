// Compose TextAlign under the renamed package align: TextAlignValue(n) is the TextAlign of value n.
package align

import androidx.compose.ui.text.style.TextAlign

/** TextAlign.values() lists Left(1), Right, Center, Justify, Start, End(6) in value order. */
fun TextAlignValue(value: Int): TextAlign = TextAlign.values()[value - 1]
