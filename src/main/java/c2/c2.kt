// Composables under their R8 holder c2.c_2 (a merged class).
package c2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle

object c_2 {
    /** Decompose's scale() stack animator. */
    @JvmStatic fun I(): com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimator =
        com.arkivanov.decompose.extensions.compose.stack.animation.scale()

    /** A message's attachments: its files, then its images, one name a line. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(files: List<*>, images: List<*>, message: X9.j_2, state: Any?, modifier: Modifier?, composer: Composer, changed: Int) =
        B0.runComposable(composer) {
            androidx.compose.foundation.layout.Column(modifier ?: Modifier) { (files + images).forEach { Text(it.toString()) } }
        }

    /** Modifier.alpha(alpha) */
    @JvmStatic fun l(modifier: Modifier, alpha: Float): Modifier = modifier.then(Modifier.alpha(alpha))

    /** A styled label: Text(text, modifier, color, style); a 0 colour takes the style's. */
    @JvmStatic fun k(text: String?, modifier: Modifier, style: TextStyle, color: Long, composer: Composer, changed: Int) =
        B0.runComposable(composer) { Text(text!!, modifier, x1.color(color), style = style) }
}
