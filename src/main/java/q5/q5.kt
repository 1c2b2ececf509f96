// Coil 3 request names under their R8 package q5.
package q5

typealias j_2 = coil3.request.ImageRequest

object l_2 {
    /** AsyncImage(model, modifier, placeholder, error, onError) through the singleton image loader. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun c(
        model: Any?, modifier: androidx.compose.ui.Modifier, placeholder: androidx.compose.ui.graphics.painter.Painter?,
        error: androidx.compose.ui.graphics.painter.Painter?, onError: ((Any?) -> Unit)?, composer: androidx.compose.runtime.Composer,
        changed: Int, default: Int,
    ) = B0.runComposable(composer) {
        coil3.compose.AsyncImage(model, null, modifier, placeholder = placeholder, error = error, onError = onError?.let { { state -> it(state) } })
    }
}
