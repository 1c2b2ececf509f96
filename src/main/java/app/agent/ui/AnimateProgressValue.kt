/*
 * Builds a spec from the settings' duration and easing plus a0_2.Reverse, then hands it with
 * target to animatable.c.
 */
package app.agent.ui

import W.a0_2
import W.e_2
import W.c
import B0.h

suspend fun animateProgressValue(
    animatable: e_2<Float, *>,
    target: Float,
    settings: AnimationSettings,
) {
    val config = W.f_2.o(W.f_2.r(settings.duration.h(), 0, settings.easing.value as W.A_2), a0_2.Reverse)
    animatable.c(target, config)
}
