// Haze's state, style and tint under their R8 package Sa.
package Sa

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint

typealias h_2 = HazeState
typealias i = HazeStyle

/** HazeStyle(backgroundColor, tints, blurRadius, noiseFactor)$default; the fallback tint (mask bit 4) keeps its default. */
@Suppress("UNUSED_PARAMETER")
fun i(backgroundColor: Color, tints: List<HazeTint>, blurRadius: Float, noiseFactor: Float, mask: Int): HazeStyle =
    HazeStyle(backgroundColor, tints, blurRadius.dp, noiseFactor)

/** HazeTint: [c] its Unspecified; invoked with a packed colour it is HazeTint(color). */
object k {
    @JvmField val c = HazeTint.Unspecified

    @Suppress("UNUSED_PARAMETER")
    operator fun invoke(color: Long, mask: Int): HazeTint = HazeTint(Color(color.toULong()))
}
