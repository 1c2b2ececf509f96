// Composables under their R8 holder c2.c_2 (a merged class).
package c2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.TextStyle

object c_2 {
    /** Decompose's scale() stack animator. */
    @JvmStatic fun I(): com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimator =
        com.arkivanov.decompose.extensions.compose.stack.animation.scale()

    /**
     * A message's attachments: its files' names, then its images (MediaItems, each described by its file
     * name); a tapped image goes to [onImage].
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(files: List<*>, images: List<*>, message: X9.j_2, onImage: Any?, modifier: Modifier?, composer: Composer, changed: Int) =
        B0.runComposable(composer) {
            androidx.compose.foundation.layout.Column(modifier ?: Modifier) {
                files.forEach { Text(it.toString()) }
                images.forEach { image ->
                    val url = (image as app.media.MediaItem).url
                    coil3.compose.AsyncImage(url, url.substringAfterLast('/'), Modifier.size(160.dp).clickable {
                        @Suppress("UNCHECKED_CAST") (onImage as (Any?) -> Unit)(image)
                    })
                }
            }
        }

    /** Modifier.alpha(alpha) */
    @JvmStatic fun l(modifier: Modifier, alpha: Float): Modifier = modifier.then(Modifier.alpha(alpha))

    /** A styled label: Text(text, modifier, color, style); a 0 colour takes the style's. */
    @JvmStatic fun k(text: String?, modifier: Modifier, style: TextStyle, color: Long, composer: Composer, changed: Int) =
        B0.runComposable(composer) { Text(text!!, modifier, x1.color(color), style = style) }
}
