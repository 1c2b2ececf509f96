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

/** A child's configuration */
val Child.Created<*, *>.b: Any? get() = configuration

/** configurations */
val StackNavState<Any>.a: List<Any> get() = configurations

object f_2 {
    /** Children(stack, modifier, animation, content) with its lowered arguments. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun e(stack: com.arkivanov.decompose.value.Value<*>, modifier: Modifier?, animation: Any?, content: Any,
        composer: androidx.compose.runtime.Composer, changed: Int, default: Int) = B0.runComposable(composer) {
        com.arkivanov.decompose.extensions.compose.stack.Children(
            stack as com.arkivanov.decompose.value.Value<ChildStack<Any, Any>>, modifier ?: Modifier,
            animation as com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimation<Any, Any>?,
            B0.composableAs<@androidx.compose.runtime.Composable (Child.Created<Any, Any>) -> Unit>(content),
        )
    }

    /** stackAnimation(animator); a set bit 1 of [default] leaves the predictive back parameters to their default (none). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun c0(animator: com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimator?, onBack: Any?, default: Int) =
        animator?.let { com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation<Any, Any>(it) }

    /** The sheet's first option, full width. */
    @JvmStatic fun A(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, onClick: () -> Unit) =
        option(ai.x.grok.R.string.sheet_option_camera, composer, modifier, onClick)

    /** The sheet's second option, full width. */
    @JvmStatic fun B(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, onClick: () -> Unit) =
        option(ai.x.grok.R.string.sheet_option_files, composer, modifier, onClick)

    private fun option(label: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, onClick: () -> Unit) =
        B0.runComposable(composer) {
            androidx.compose.material3.TextButton(onClick, modifier) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(label)) }
        }

    /** A list's loading footer. */
    @JvmStatic fun y(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) = B0.runComposable(composer) {
        androidx.compose.foundation.layout.Box(modifier, contentAlignment = androidx.compose.ui.Alignment.Center) {
            androidx.compose.material3.CircularProgressIndicator()
        }
    }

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
