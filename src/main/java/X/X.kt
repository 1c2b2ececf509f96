// Compose foundation clickable under its R8 package X.
package X

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** Modifier.clickable(enabled, onClickLabel, role, onClick) as a modifier element. */
fun x_2(enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Any?): Modifier =
    Modifier.clickable(enabled, onClickLabel, role) { onClick() }

/**
 * A pointer handler picked by [kind]; kind 5 is the settings footer logo's, over its view model.
 * What the gesture leads to is not in the tree, so the taps are taken and lead nowhere.
 */
class j_2(@JvmField val kind: Int, @JvmField val target: Any?) : androidx.compose.ui.input.pointer.PointerInputEventHandler {
    override suspend fun androidx.compose.ui.input.pointer.PointerInputScope.invoke() {
        detectTapGestures { }
    }
}
