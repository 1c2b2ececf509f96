/*
 * A shared 4 dp rounded-corner shape, exposed as a static field.
 */
package corners

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object CornerShapes {
    @JvmField val labelShape = RoundedCornerShape(4.dp)
}
