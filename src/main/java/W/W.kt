// animation-core names under their R8 package W.
package W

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
