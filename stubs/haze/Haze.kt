// Stand-in for the Haze library 1.x (HazeState, HazeStyle, HazeTint, Modifier.hazeEffect): the registry serves only
// Haze 2.0.0, whose API has none of these (and whose haze-utils it lacks). No blur: the effect draws what Haze draws
// where blurring is not available, the style's background colour under its tints.
package dev.chrisbanes.haze

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The state shared by a haze source and its effects. */
class HazeState

/** A colour laid over the effect. */
data class HazeTint(val color: Color) {
    companion object {
        val Unspecified = HazeTint(Color.Unspecified)
    }
}

data class HazeStyle(
    val backgroundColor: Color = Color.Unspecified,
    val tints: List<HazeTint> = emptyList(),
    val blurRadius: Dp = Dp.Unspecified,
    val noiseFactor: Float = -1f,
    val fallbackTint: HazeTint = HazeTint.Unspecified,
)

/** Draws the effect of [style] behind the content. */
@Suppress("UNUSED_PARAMETER")
fun Modifier.hazeEffect(state: HazeState?, style: HazeStyle = HazeStyle()): Modifier = drawBehind {
    if (style.backgroundColor.isSpecified()) drawRect(style.backgroundColor)
    style.tints.forEach { if (it.color.isSpecified()) drawRect(it.color) }
}

private fun Color.isSpecified() = this != Color.Unspecified
