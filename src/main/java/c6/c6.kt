// Decompose child-stack names under their R8 package c6, and the holder c6.f_2 (a merged class of
// Decompose and Compose top-level functions).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package c6

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavState

typealias a_2 = ChildStack<*, *>
typealias d_2 = StackNavState<Any>

/** active */
val ChildStack<*, *>.a: Child.Created<*, *> get() = active

/** backStack */
val ChildStack<*, *>.b: List<Child.Created<*, *>> get() = backStack

/** configurations */
val StackNavState<Any>.a: List<Any> get() = configurations

object f_2 {
    /** LinearProgressIndicator(modifier, color, trackColor); a 0 track colour takes the default. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun x(modifier: Modifier, color: androidx.compose.ui.graphics.Color, trackColor: Long, composer: androidx.compose.runtime.Composer, changed: Int) =
        B0.runComposable(composer) {
            androidx.compose.material3.LinearProgressIndicator(modifier, color, if (trackColor == 0L) androidx.compose.material3.ProgressIndicatorDefaults.linearTrackColor else x1.color(trackColor))
        }

    /** CircularProgressIndicator(modifier, color), lowered (the first two are its default mask and flags). */
    @JvmStatic fun g(default: Int, changed: Int, color: androidx.compose.ui.graphics.Color, composer: androidx.compose.runtime.Composer, modifier: Modifier) =
        B0.runComposable(composer) { androidx.compose.material3.CircularProgressIndicator(modifier, color) }

    /** Modifier.blur(radius, BlurredEdgeTreatment(shape)) */
    @JvmStatic fun E(modifier: Modifier, radius: Number, shape: Shape): Modifier =
        modifier.blur(radius.toFloat().dp, BlurredEdgeTreatment(shape))
}
