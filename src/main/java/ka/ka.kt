// The floating glass panel's controller under its R8 package ka.
package ka

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The panel's state: [a] whether it shows, [b] the haze it blurs, [c] the focus it takes. */
class Panel(private val visible: () -> Boolean, @JvmField val b: MutableState<Any?>, @JvmField val c: FocusRequester) {
    fun a(): Boolean = visible()
}

/** The panel's controller: [a] its state. */
interface z_2 {
    fun a(): Panel
}

/** The panel's effect: while it shows, it takes the focus. */
class u_2(@JvmField val controller: z_2, @JvmField val continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (controller.a().a()) controller.a().c.requestFocus()
        return Unit
    }
}

object q_2 {
    /** Modifier.shadow(elevation, shape) */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun K(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, default: Int): Modifier =
        modifier.shadow(elevation.dp, shape)
}
