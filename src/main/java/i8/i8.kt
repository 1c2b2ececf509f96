// A holder of static members under the R8 package i8.
package i8

import androidx.compose.ui.draw.scale
import kotlin.coroutines.CoroutineContext

object u0 {
    /** Modifier.scale(scaleX, scaleY) */
    @JvmStatic fun z(scaleX: Float, scaleY: Float, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        modifier.scale(scaleX, scaleY)

    /** CoroutineContext.plus */
    @JvmStatic fun w(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other
}
