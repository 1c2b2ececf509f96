package animation.transition

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.layout.e
import androidx.compose.ui.layout.h
import kotlin.math.floor

class PlacementLambda(
    private val placeable: Placeable,
    private val offset: Float,
    private val type: Int,
) : Function1<PlacementScope, Unit> {
    /** Type 2 with no offset: places the child at (0, 0). */
    constructor(placeable: Placeable, type: Int) : this(placeable, 0f, type)

    override fun invoke(layout: PlacementScope) {
        // Example: height 200 and offset 0.25 shift by 50; toInt truncates toward zero, so -1.5
        // becomes -1. Other types negate floor(offset): 1.7 gives -1.
        when (type) {
            // Shifts vertically by a fraction of the height.
            0 ->
                layout.h(
                    placeable,
                    0,
                    (placeable.height * offset).toInt(),
                )
            // Shifts horizontally by a fraction of the width.
            1 ->
                layout.h(
                    placeable,
                    (placeable.width * offset).toInt(),
                    0,
                )
            else ->
                layout.e(
                    placeable,
                    -floor(offset).toInt(),
                    0,
                    0.0f,
                )
        }
    }
}

/** Type 2 shifts the child left by floor(offset), e.g. to the leftmost line start of a text. */
typealias OffsetPlacementLambda = PlacementLambda
