/*
 * Builds a text field's decoration: invoking it with the field's inner text composable forwards
 * that composable, together with the stored style, icons, colors and enabled flag, to
 * InputFieldDecoration.
 */
package app.upload

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class InputTextFieldContent(
    private val placeholder: String, 
    private val fieldStyle: TextFieldStyle, 
    private val enabled: Boolean, 
    private val leadingIcon: @Composable () -> Unit, 
    private val trailingIcon: @Composable () -> Unit, 
    private val fieldColors: Grok3Input, 
    private val onValueChange: (String) -> Unit
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // The second argument is true when placeholder is empty. The last argument sends an empty
        // string to onValueChange and is remembered per onValueChange, so it is rebuilt only when
        // that callback changes.
        InputFieldDecoration(
            fieldStyle.textStyle, 
            placeholder.length == 0, 
            enabled, 
            leadingIcon, 
            innerTextField, 
            trailingIcon, 
            fieldStyle.padding, 
            fieldColors, 
            null, 
            remember(onValueChange) { { onValueChange("") } }
        )
    }
}
