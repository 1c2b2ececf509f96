package animation.transition

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * The body of Decompose's input-consuming overlay: consumes every pointer event, so the items
 * under a running stack animation get no input. [kind] is the merged class's selector (2 here).
 */
@Suppress("UNUSED_PARAMETER")
internal fun PointerEventLambda(kind: Int, continuation: Any?): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) awaitPointerEvent().changes.forEach { it.consume() }
}
