// Compose pointer input under its R8 package g1 (SuspendingPointerInputFilterKt = B_2).
package g1
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

object B_2 {
    /** pointerInput(key, handler) */
    @JvmStatic fun a(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key, handler)
}

typealias u_2 = PointerInputScope
/** The pointer input node, seen through its PointerInputScope. */
typealias I_2 = PointerInputScope

/** awaitPointerEventScope(block) */
suspend fun <R> PointerInputScope.N0(block: suspend AwaitPointerEventScope.() -> R): R = awaitPointerEventScope(block)
