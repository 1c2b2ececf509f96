// Compose graphics names under the renamed package graphics.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap

/** AndroidImageBitmap is internal: its public face ImageBitmap, with the wrapped bitmap. */
typealias AndroidImage = androidx.compose.ui.graphics.ImageBitmap
val AndroidImage.bitmap: android.graphics.Bitmap get() = asAndroidBitmap()
typealias SolidBrush = androidx.compose.ui.graphics.SolidColor

object Colors {
    /** Color(argb) */
    @JvmStatic fun color(argb: Long): Color = Color(argb)
}

object ColorValues {
    /** color.copy(alpha) */
    @JvmStatic fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}
