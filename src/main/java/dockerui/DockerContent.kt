/*
 * Draws a docked section as a draggable box. The content sits at an offset held in shared
 * MutableState. Each drag adds its delta to that state, and the changed state moves the box.
 */
package dockerui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/** The docked section: [content] at the remembered offset, which dragging moves. */
class DockerContent(
    private val modifier: androidx.compose.ui.Modifier?, private val content: Any?, private val docker: docker.Docker,
    private val offset: MutableState<Any?>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = B0.runComposable(composer as Composer) {
        // The state is untyped and must hold an Offset, or this cast fails. Reading it here ties
        // this composition to its changes.
        val at = offset.value as Offset
        // Pixel offsets are rounded, so an offset of 10.6 by -3.4 places the box at 11 by -3.
        Box((modifier ?: Modifier).offset { IntOffset(at.x.roundToInt(), at.y.roundToInt()) }
            .pointerInput(Unit) { detectDragGestures { _, drag -> offset.value = (offset.value as Offset) + drag } }) {
            // When content is null, the box is drawn empty but can still be dragged.
            content?.let { B0.composableAs<@Composable () -> Unit>(it)() }
        }
    }
}
