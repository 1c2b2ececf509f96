// Compose animation scope names under the renamed package animation.
@file:OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)

package animation

typealias TransitionScope = androidx.compose.animation.SharedTransitionScope
typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope

/** A scale part of an enter transition: initial scale, pivot and spec (the internal Scale). */
class ScaleTransition(
    val scale: Float,
    val transformOrigin: androidx.compose.ui.graphics.TransformOrigin,
    val animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>,
)

/** The internal TransitionData as lowered callers build it; only its scale part is read. */
class TransitionData(
    val fade: Any?, val slide: Any?, val changeSize: Any?, val scale: ScaleTransition?, val hold: Boolean, val effects: Any?, val mask: Int,
)

/** EnterTransitionImpl(data), through the public scaleIn. */
fun EnterTransition(data: TransitionData): androidx.compose.animation.EnterTransition =
    data.scale?.let { androidx.compose.animation.scaleIn(it.animationSpec, it.scale, it.transformOrigin) }
        ?: androidx.compose.animation.EnterTransition.None
