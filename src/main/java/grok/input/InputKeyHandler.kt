package grok.input

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/** The conversation input's controller (attachments, uploads and the field's state). */
typealias InputController = app.input.InputController

/** Key handlers of the input field; kind 1: Escape gives up the field's focus. */
class InputKeyHandler(private val controller: InputController, private val kind: Int) : (androidx.compose.ui.input.key.KeyEvent) -> Boolean {
    override fun invoke(event: androidx.compose.ui.input.key.KeyEvent): Boolean {
        if (event.key != Key.Escape || event.type != KeyEventType.KeyUp) return false
        controller.state().platformService.value?.clearFocus() ?: return false
        return true
    }
}
