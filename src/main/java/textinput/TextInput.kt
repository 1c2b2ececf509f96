// Compose foundation text-input names under the renamed package textinput.
@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")

package textinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/** KeyboardType values 0..9 in value order. */
private val keyboardTypes = listOf(
    KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
    KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
)

/** KeyboardOptions' synthetic constructor as these callers use it: only bit 2 (keyboardType) is given. */
fun KeyboardConfig(capitalization: Int, autoCorrect: Boolean?, keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions =
    if (mask and 4 == 0) KeyboardOptions(keyboardType = keyboardTypes[keyboardType]) else KeyboardOptions.Default

/**
 * Holds the static entry that lowered callers use to reach BasicTextField with bit-flagged
 * defaults.
 */
object TextFields {
    /** BasicTextField(TextFieldValue, ...) with its lowered arguments; a set bit in [default] leaves that argument to its default. */
    @JvmStatic fun basicTextField(
        value: TextFieldValue, onValueChange: (Any?) -> Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean,
        maxLines: Int, minLines: Int, visualTransformation: VisualTransformation?, onTextLayout: ((TextLayoutResult) -> Unit)?,
        interactionSource: MutableInteractionSource?, cursorBrush: Brush?, decorationBox: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        // A cleared bit in default means the caller passed that argument. Bit 2 is modifier, bit 3
        // enabled, and so on up to bit 15 for decorationBox. Bits 0 and 1 are never checked, so
        // value and onValueChange are always used. For example, default 0x2004 sets bits 2 and 13,
        // so the modifier becomes Modifier and interactionSource becomes null.
        fun given(bit: Int) = default and (1 shl bit) == 0
        // singleLine is true only when it was passed as true. It is worked out first because the
        // default for maxLines depends on it: with bit 9 set, a single line gives 1, and otherwise
        // the limit is Int.MAX_VALUE.
        val line = given(8) && singleLine
        // A missing callback, or one whose bit is set, becomes a no-op, because BasicTextField
        // needs a non-null callback.
        val layout: (TextLayoutResult) -> Unit = onTextLayout?.takeIf { given(12) } ?: {}
        // The call runs inside the caller's composer. changed and changed1 are not passed on.
        B0.runComposable(composer) {
            // A set bit and a passed null both fall back to the same library default. The
            // exception is interactionSource, which stays nullable. The onValueChange lambda
            // adapts the untyped callback. decorationBox is cast to a composable that takes the
            // inner field, and without one the inner field is drawn alone.
            BasicTextField(
                value = value,
                onValueChange = { v: TextFieldValue -> onValueChange(v) },
                modifier = if (given(2)) modifier ?: Modifier else Modifier,
                enabled = if (given(3)) enabled else true,
                readOnly = given(4) && readOnly,
                textStyle = if (given(5)) textStyle ?: TextStyle.Default else TextStyle.Default,
                keyboardOptions = if (given(6)) keyboardOptions ?: KeyboardOptions.Default else KeyboardOptions.Default,
                keyboardActions = if (given(7)) keyboardActions ?: KeyboardActions.Default else KeyboardActions.Default,
                singleLine = line,
                maxLines = if (given(9)) maxLines else if (line) 1 else Int.MAX_VALUE,
                minLines = if (given(10)) minLines else 1,
                visualTransformation = if (given(11)) visualTransformation ?: VisualTransformation.None else VisualTransformation.None,
                onTextLayout = layout,
                interactionSource = if (given(13)) interactionSource else null,
                cursorBrush = if (given(14)) cursorBrush ?: SolidColor(Color.Black) else SolidColor(Color.Black),
                decorationBox = if (given(15) && decorationBox != null) B0.composableAs<@Composable (@Composable () -> Unit) -> Unit>(decorationBox)
                    else { inner -> inner() },
            )
        }
    }
}

/**
 * Names the receiver scope that keyboard action callbacks run in.
 */
typealias KeyboardActionScope = androidx.compose.foundation.text.KeyboardActionScope
