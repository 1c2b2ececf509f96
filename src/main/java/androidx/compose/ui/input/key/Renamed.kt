// Compose key-input names under their R8 names.
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

object a_2 {
    /** onKeyEvent(handler) */
    @JvmStatic fun a(modifier: Modifier, handler: (KeyEvent) -> Boolean): Modifier = modifier.onKeyEvent(handler)
}
