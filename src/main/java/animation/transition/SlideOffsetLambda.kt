/*
 * Builds a Modifier from a value chosen by the sign of factor. The direction, composer and changed
 * arguments are not used.
 */
package animation.transition

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import animation.direction.TransitionDirection
import animation.util.interpolate
import i8.u0

/** Scales the item towards 1.0 from [fromOffset] for non-negative factors, or towards [toOffset] for negative ones. */
class SlideOffsetLambda(private val fromOffset: Float, private val toOffset: Float) :
    Function4<Float, TransitionDirection, Composer, Int, Modifier> {
    override fun invoke(
        factor: Float,
        direction: TransitionDirection,
        composer: Composer,
        changed: Int,
    ): Modifier {
        // A factor of exactly 0 takes the first branch, which uses fromOffset. Only negative
        // factors take the toOffset branch.
        val a: Float =
            if (factor >= 0f)
                interpolate(fromOffset, 1.0f, factor, 1.0f)
            else
                interpolate(1.0f, toOffset, factor, 1.0f)
        // The same value is passed twice, so both arguments to the call are always equal.
        return u0.z(a, a, Modifier)
    }
}
