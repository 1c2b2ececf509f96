// A holder of static members under the R8 package i8, which is also WindowInsetsControllerCompat's Impl base.
package i8

import android.view.Window
import androidx.compose.ui.draw.scale
import androidx.core.view.WindowInsetsControllerCompat
import kotlin.coroutines.CoroutineContext

/**
 * WindowInsetsControllerCompat's Impl base (its Impl35/30/20 are m2.s0/r0_2/p0_2): the library's
 * own controller for [window], which picks the same impl by SDK level.
 */
open class u0(window: Window) {
    private val controller = WindowInsetsControllerCompat(window, window.decorView)

    /** isAppearanceLightStatusBars = light */
    fun B(light: Boolean) { controller.isAppearanceLightStatusBars = light }

    /** isAppearanceLightNavigationBars = light */
    fun A(light: Boolean) { controller.isAppearanceLightNavigationBars = light }

    companion object {
        /** Modifier.scale(scaleX, scaleY) */
        @JvmStatic fun z(scaleX: Float, scaleY: Float, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
            modifier.scale(scaleX, scaleY)

        /** CoroutineContext.plus */
        @JvmStatic fun w(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other
    }
}
