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

    /** TransformOrigin(pivotFractionX, pivotFractionY) */
    @JvmStatic fun transformOrigin(x: Float, y: Float) = androidx.compose.ui.graphics.TransformOrigin(x, y)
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

/** Color under its renamed name: a packed Long made a Color, and withAlpha (ColorValues). */
object Color {
    operator fun invoke(packed: Long): androidx.compose.ui.graphics.Color = x1.color(packed)
    @JvmStatic fun withAlpha(alpha: Float, color: androidx.compose.ui.graphics.Color): Long = ColorValues.withAlpha(alpha, color)
}


/** The tile modes by their ordinal. */
private val tileModes = listOf(androidx.compose.ui.graphics.TileMode.Clamp, androidx.compose.ui.graphics.TileMode.Repeated,
    androidx.compose.ui.graphics.TileMode.Mirror, androidx.compose.ui.graphics.TileMode.Decal)

/** LinearGradient(colors, stops, start, end, tileMode), with packed offsets (Brush.linearGradient). */
fun LinearGradient(colors: List<androidx.compose.ui.graphics.Color>, stops: List<Float>?, start: Long, end: Long, tileMode: Int) =
    if (stops != null) androidx.compose.ui.graphics.Brush.linearGradient(
        *stops.zip(colors).toTypedArray(),
        start = androidx.compose.ui.geometry.Offset(start), end = androidx.compose.ui.geometry.Offset(end),
        tileMode = tileModes[tileMode],
    ) else androidx.compose.ui.graphics.Brush.linearGradient(
        colors, androidx.compose.ui.geometry.Offset(start), androidx.compose.ui.geometry.Offset(end),
        tileModes[tileMode],
    )
