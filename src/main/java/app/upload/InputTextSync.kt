package app.upload

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

// Replaces the field content with the target text and puts the cursor at its end when they differ.
internal fun InputTextSync(
    targetText: String, 
    inputState: MutableState<TextFieldValue>
) {
    // Comparing first leaves an unchanged field alone, so the user's own cursor and selection
    // survive recomposition.
    if (inputState.value.text != targetText) {
        inputState.value = TextFieldValue(text = targetText, selection = TextRange(targetText.length))
    }
}
