/*
 * Produces a modifier from a transition by animating a float. Variant 0 maps the current and
 * target V.L states to -1, 0 or 1, animates between them through K0_2.d with the spec in first,
 * and passes the value to the builder in second. Any other variant creates the two
 * FloatAnimationModifier children held in first and second and combines them through e.
 */
package animation.transition

import V.L
import W.K0_2
import W.N0_2
import Wd.e0_2
import B0.U
import B0.p
import N0.e
import V.a
import W.a
import W.d
import W.i0
import W.v

internal class FloatAnimationModifier(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : TransitionModifier {

    @Suppress("UNCHECKED_CAST")
    override fun create(
        transition: V.C_2,
        state: V5.a_2,
        composer: B0.s_2,
        changed: Int
    ): N0.r_2 {
        return when (variant) {
            0 -> {
                composer.U(1227933529)
                val visibilityTransition = transition.a()
                val converter = N0_2.a
                val currentState = visibilityTransition.a.i0() as L
                composer.U(1064060985)
                // Ordinal 1 maps to 0f, and ordinals 0 and 2 map to 1f when e0_2.D(state) is true
                // and -1f otherwise. For example, moving from ordinal 1 to 0 with D true animates
                // from 0f to 1f.
                val initialValue = when (currentState.ordinal) {
                    0 -> if (e0_2.D(state)) 1.0f else -1.0f
                    1 -> 0.0f
                    2 -> if (e0_2.D(state)) 1.0f else -1.0f
                    else -> throw NoWhenBranchMatchedException()
                }
                composer.p(false)
                val targetState = visibilityTransition.d.value as L
                composer.U(1064060985)
                val targetValue = when (targetState.ordinal) {
                    0 -> if (e0_2.D(state)) 1.0f else -1.0f
                    1 -> 0.0f
                    2 -> if (e0_2.D(state)) 1.0f else -1.0f
                    else -> throw NoWhenBranchMatchedException()
                }
                composer.p(false)
                composer.U(1905147815)
                composer.p(false)
                val animatedValue = (K0_2.d(visibilityTransition, initialValue, targetValue, first as W.E_2, converter, composer, 0).v.value as Number).toFloat()
                val result = (second as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(animatedValue, state, composer, changed and 0x70) as N0.r_2
                composer.p(false)
                result
            }
            else -> {
                composer.U(486887041)
                composer.U(964585869)
                // 0x7e keeps bits 2 through 64 and drops bit 1; for example, changed 0x83 gives
                // 0x02 to both children.
                val childChanged = changed and 0x7e
                val modifier1 = (first as FloatAnimationModifier).create(transition, state, composer, childChanged)
                composer.p(false)
                val combinedModifier = modifier1.e((second as FloatAnimationModifier).create(transition, state, composer, childChanged))
                composer.p(false)
                combinedModifier
            }
        }
    }
}
