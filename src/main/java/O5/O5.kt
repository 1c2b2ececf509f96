// Decompose names under their R8 package O5.
package O5

import com.arkivanov.decompose.Child
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.lifecycle.Lifecycle

typealias a_2 = Child.Created<*, *>
typealias d_2 = ComponentContext

/** ComponentContext.lifecycle in its getter form. */
fun ComponentContext.getLifecycle(): Lifecycle = lifecycle

/** backHandler */
fun ComponentContext.q(): BackHandler = backHandler

/** A banner's controller: [close] dismisses it. */
fun interface g_2 {
    fun close()
}

object j_2 {
    /** The app's button: [content] in a Button; a set [default] bit 5 leaves it enabled. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun g(onClick: () -> Unit, modifier: androidx.compose.ui.Modifier?, style: Any?, colors: Any?, shape: Any?, enabled: Boolean,
        border: Any?, padding: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        B0.runComposable(composer) {
            androidx.compose.material3.Button(onClick, modifier ?: androidx.compose.ui.Modifier, default and 0x20 != 0 || enabled) {
                B0.composableAs<@androidx.compose.runtime.Composable () -> Unit>(content)()
            }
        }
}
