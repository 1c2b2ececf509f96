// Compose animation enter/exit functions under their R8 name (EnterExitTransitionKt = c_2), as
// lowered callers call them: $default masks for defaulted arguments.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec

object a_2 {
    /** AnimatedContent(targetState, ..., content); the null slots keep their defaults. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun b(targetState: Any?, modifier: androidx.compose.ui.Modifier?, transitionSpec: Any?, contentAlignment: Any?, label: Any?,
        contentKey: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) = B0.runComposable(composer) {
        AnimatedContent(targetState, modifier ?: androidx.compose.ui.Modifier,
            content = B0.composableAs<@androidx.compose.runtime.Composable AnimatedContentScope.(Any?) -> Unit>(content))
    }
}

object c_2 {
    /** fadeIn(animationSpec, initialAlpha)$default; bit 1 defaults the alpha (0). */
    @JvmStatic fun f(spec: FiniteAnimationSpec<Float>, initialAlpha: Float, mask: Int): EnterTransition =
        fadeIn(spec, if (mask and 2 != 0) 0f else initialAlpha)

    /** fadeOut(animationSpec, targetAlpha)$default; bit 1 defaults the alpha (0). */
    @JvmStatic fun g(spec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = fadeOut(spec)

    /** scaleOut(animationSpec, targetScale, transformOrigin)$default; bit 2 defaults the origin (centre). */
    @JvmStatic fun i(spec: FiniteAnimationSpec<Float>, targetScale: Float, mask: Int): ExitTransition = scaleOut(spec, targetScale)
    /** slideInVertically(initialOffsetY = offset) */
    @JvmStatic fun o(offset: (Int) -> Int): EnterTransition = slideInVertically(initialOffsetY = offset)

    /** slideOutVertically(targetOffsetY = offset); [defaults] 1: the default animation spec. */
    @JvmStatic fun p(offset: (Int) -> Int, @Suppress("UNUSED_PARAMETER") defaults: Int): ExitTransition =
        slideOutVertically(targetOffsetY = offset)
}
