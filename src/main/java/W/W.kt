// animation-core names under their R8 package W.
package W
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

typealias e_2<T, V> = Animatable<T, V>
typealias A_2 = Easing
typealias a0_2 = RepeatMode

/** Animatable.value */
fun <T, V : AnimationVector> Animatable<T, V>.d(): T = value

/** Animatable.snapTo(target) */
suspend fun <T, V : AnimationVector> Animatable<T, V>.f(target: T) = snapTo(target)

/** Animatable.animateTo(target, spec) */
suspend fun <T, V : AnimationVector> Animatable<T, V>.c(target: T, spec: AnimationSpec<T>) = animateTo(target, spec)

object D_2 {
    /** FastOutSlowInEasing, the default easing of tween. */
    @JvmField val a: Easing = FastOutSlowInEasing
}

object f_2 {
    /** tween(durationMillis, delayMillis, easing) */
    @JvmStatic fun r(durationMillis: Int, delayMillis: Int, easing: Easing): TweenSpec<Float> = tween(durationMillis, delayMillis, easing)

    /** infiniteRepeatable(animation, repeatMode) */
    @JvmStatic fun o(animation: DurationBasedAnimationSpec<Float>, repeatMode: RepeatMode) = infiniteRepeatable(animation, repeatMode)
}

typealias E_2 = FiniteAnimationSpec<Float>

/** Float.VectorConverter */
object N0_2 {
    @JvmField val a: TwoWayConverter<Float, androidx.compose.animation.core.AnimationVector1D> = Float.VectorConverter
}

// Transition's state reads under their renamed names: a.i0() the current state, d the target.
val <S> Transition<S>.a: Transition<S> get() = this
fun <S> Transition<S>.i0(): S = currentState
val <S> Transition<S>.d: State<S> get() = object : State<S> { override val value: S get() = targetState }

/** The animated value of a transition animation state. */
val <T> State<T>.v: State<T> get() = this

object K0_2 {
    /**
     * The transition's animation of [initial] (its current state) to [target] (its target state)
     * with [spec]: the body of animateValue with both ends already mapped.
     */
    @JvmStatic fun <S> d(
        transition: Transition<S>, initial: Float, target: Float, spec: FiniteAnimationSpec<Float>,
        converter: TwoWayConverter<Float, androidx.compose.animation.core.AnimationVector1D>, composer: Composer, changed: Int,
    ): State<Float> = B0.runComposable(composer) {
        transition.animateValue(converter, { spec }) { state -> if (state == transition.targetState) target else initial }
    }
}
