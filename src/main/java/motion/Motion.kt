// Compose animation-core specs and easings under the renamed package motion.
package motion

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing

/** The lowered callers animate floats. */
typealias TweenSpec = androidx.compose.animation.core.TweenSpec<Float>

object AnimationSpecs {
    /** tween(durationMillis, delayMillis, easing)$default: bit 1 defaults the delay (0), bit 2 the easing. */
    @JvmStatic fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec =
        TweenSpec(durationMillis, if (mask and 2 != 0) 0 else delayMillis, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)
}

object Easings {
    /** A menu's scale-in (material3 DropdownMenu). */
    @JvmField val menuScale: Easing = LinearOutSlowInEasing
    /** A typewriter reveal, one character after another. */
    @JvmField val textReveal: Easing = LinearEasing
}
