// Compose TextFieldValue under the renamed package textvalue.
package textvalue

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

typealias FieldValue = TextFieldValue

/** TextFieldValue(text, selection) as the lowered synthetic constructor takes it (bit 2 of mask: no composition). */
@Suppress("UNUSED_PARAMETER")
fun FieldValue(mask: Int, selection: TextRange, text: String): TextFieldValue = TextFieldValue(text, selection)
