package app.upload

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.LocalTextStyle

/** The input field's text style and inner padding. */
data class TextFieldStyle(val textStyle: TextStyle, val padding: PaddingValues)

/**
 * The input field's frame: the leading icon, the text field in the middle (in [textStyle], within
 * [padding]) and the trailing icon. The trailing icon shows only while [enabled] and the field is
 * not empty ([isEmpty]).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun InputFieldDecoration(
    textStyle: TextStyle,
    isEmpty: Boolean,
    enabled: Boolean,
    leadingIcon: @Composable () -> Unit,
    innerTextField: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit,
    padding: PaddingValues,
    colors: Grok3Input,
    interactionSource: Any?,
    onClear: () -> Unit,
) = Row(verticalAlignment = Alignment.CenterVertically) {
    leadingIcon()
    Box(Modifier.weight(1f).padding(padding)) {
        CompositionLocalProvider(LocalTextStyle provides textStyle) { innerTextField() }
    }
    if (enabled && !isEmpty) trailingIcon()
}
