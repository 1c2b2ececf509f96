/*
 * Measure function for a layout modifier that keeps the child's own size but shifts where it is
 * placed. It measures the child with the incoming constraints unchanged, reports the child's width
 * and height with no alignment lines, and places it through PlacementLambda.
 */
package animation.transition

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class LayoutMeasureLambda(private val offset: Float, private val type: Int) :
    Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(
        layout: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // Type 0 shifts vertically by height times offset, for example height 200 and offset 0.5
        // gives y = 100. Any other type shifts horizontally by width times offset. The reported
        // size never changes, so the shift does not move siblings.
        return when (type) {
            0 -> {
                val placeable = measurable.measure(constraints)
                layout.layout(
                    placeable.width,
                    placeable.height,
                    emptyMap(),
                    PlacementLambda(placeable, offset, 0),
                )
            }
            else -> {
                val placeable = measurable.measure(constraints)
                layout.layout(
                    placeable.width,
                    placeable.height,
                    emptyMap(),
                    PlacementLambda(placeable, offset, 1),
                )
            }
        }
    }
}
