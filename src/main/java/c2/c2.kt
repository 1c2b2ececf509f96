// Composables under their R8 holder c2.c_2 (a merged class).
package c2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle

object c_2 {
    /** Modifier.alpha(alpha) */
    @JvmStatic fun l(modifier: Modifier, alpha: Float): Modifier = modifier.then(Modifier.alpha(alpha))

    /** A styled label: Text(text, modifier, color, style); a 0 colour takes the style's. */
    @JvmStatic fun k(text: String?, modifier: Modifier, style: TextStyle, color: Long, composer: Composer, changed: Int) =
        B0.runComposable(composer) { Text(text!!, modifier, x1.color(color), style = style) }
}
