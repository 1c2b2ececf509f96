// Compose pointer input under its R8 package g1 (SuspendingPointerInputFilterKt = B_2).
package g1

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

object B_2 {
    /** pointerInput(key, handler) */
    @JvmStatic fun a(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key, handler)
}
