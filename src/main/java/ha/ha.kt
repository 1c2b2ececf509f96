// Shapes and action callbacks under their R8 package ha.
package ha

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The attachment thumbnail's shape. */
object s_2 {
    @JvmField val a: Lazy<androidx.compose.ui.graphics.Shape> = lazy { RoundedCornerShape(12.dp) }
}

/** Callbacks over an action handler picked by [kind]: 7 dismisses, 8 retries (the handler gets the kind). */
class m_2(@JvmField val onAction: (Any?) -> Unit, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() = onAction(kind)
}
