// Names under the R8 holder c6.f_2 (a merged class of Decompose and Compose top-level functions).
package c6

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object f_2 {
    /** Modifier.blur(radius, BlurredEdgeTreatment(shape)) */
    @JvmStatic fun E(modifier: Modifier, radius: Number, shape: Shape): Modifier =
        modifier.blur(radius.toFloat().dp, BlurredEdgeTreatment(shape))
}
