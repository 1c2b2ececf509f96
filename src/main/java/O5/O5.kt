// Decompose names under their R8 package O5.
package O5

import com.arkivanov.decompose.Child
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.lifecycle.Lifecycle
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.graphicsLayer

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

/** A merged holder of composables and modifiers (R8's O5.j_2). */
object j_2 {
    /**
     * The app's button: [colors]' container and content colours (none: the defaults), [label] as its
     * content; a set [default] bit 5 leaves it enabled; [size] and the other slots keep the defaults.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun g(
        onClick: () -> Any?, modifier: androidx.compose.ui.Modifier?, colors: N5.ButtonColors?, size: app.size.ComponentSize?, icon: Any?,
        enabled: Boolean, a: Any?, b: Any?, label: Any, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) = B0.runComposable(composer) {
        androidx.compose.material3.Button({ onClick() }, modifier ?: androidx.compose.ui.Modifier, default and 0x20 != 0 || enabled,
            colors = if (colors == null) androidx.compose.material3.ButtonDefaults.buttonColors()
                else androidx.compose.material3.ButtonDefaults.buttonColors(colors.containerColor(), colors.contentColor()),
            content = B0.composableAs<@androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit>(label))
    }

    /** The app's button with a text [label]; a set [default] bit 7 leaves it enabled; [size] and the other slots keep the defaults. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun f(
        modifier: androidx.compose.ui.Modifier, label: String, icon: Any?, size: app.size.ComponentSize?, a: Any?, b: Any?, c: Any?,
        enabled: Boolean, onClick: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) = B0.runComposable(composer) {
        androidx.compose.material3.Button({ onClick() }, modifier, default and 0x80 != 0 || enabled) { androidx.compose.material3.Text(label) }
    }

    /** navigation-compose's SaveableStateHolder.SaveableStateProvider(content) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun k(holder: androidx.compose.runtime.saveable.SaveableStateHolder, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) =
        B0.RuntimeInternals.saveableStateProvider(holder, content as Function2<androidx.compose.runtime.Composer, Int, Unit>, composer, changed)

    /** Fades the content by [brush]'s alpha (a mask drawn over it). */
    @JvmStatic fun L(modifier: androidx.compose.ui.Modifier, brush: androidx.compose.ui.graphics.Brush): androidx.compose.ui.Modifier =
        modifier.graphicsLayer { compositingStrategy = androidx.compose.ui.graphics.CompositingStrategy.Offscreen }
            .drawWithContent { drawContent(); drawRect(brush, blendMode = androidx.compose.ui.graphics.BlendMode.DstIn) }
}
