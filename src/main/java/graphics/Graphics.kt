// Compose graphics names under the renamed package graphics.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap

/** AndroidImageBitmap is internal: its public face ImageBitmap, with the wrapped bitmap. */
typealias AndroidImage = androidx.compose.ui.graphics.ImageBitmap
val AndroidImage.bitmap: android.graphics.Bitmap get() = asAndroidBitmap()
typealias SolidBrush = androidx.compose.ui.graphics.SolidColor

// Lowered code holds a Color as its packed Long value.
object Colors {
    /** Color(argb), packed */
    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()
}

/** SolidColor of a packed colour. */
fun SolidBrush(color: Long) = androidx.compose.ui.graphics.SolidColor(x1.color(color))

/** The same colour builder under the name other lowered files use. */
typealias GraphicsUtils = Colors

object ColorValues {
    /** Transparent, packed (the OTP field's hidden text and cursor). */
    @JvmField val baseColor = Color.Transparent.value.toLong()

    /** color.copy(alpha) of a Color, packed */
    @JvmStatic fun withAlpha(alpha: Float, color: Color): Long = color.copy(alpha = alpha).value.toLong()

    /** color.copy(alpha), packed */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = x1.color(color).copy(alpha = alpha).value.toLong()
}

/** SVG (coil-svg). */
typealias GraphicDecoderFactory = coil3.svg.SvgDecoder.Factory
