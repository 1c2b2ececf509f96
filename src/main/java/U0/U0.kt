// Compose graphics Color names under their R8 package U0; colours travel as packed Longs.
package U0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

/** A Color in its boxed form, [a] its packed value; the companion holds Color's constants and copy. */
class s_2(@JvmField val a: Long) {
  companion object {
    /** Color.Black, opaque */
    @JvmField val b: Long = Color.Black.value.toLong()
    /** Color.Transparent */
    @JvmField val j: Long = Color.Transparent.value.toLong()
    /** Color.Unspecified */
    @JvmField val k: Long = Color.Unspecified.value.toLong()

    /** color.copy(alpha) */
    @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    fun b(alpha: Float, color: Color): Long = b(alpha, color.value.toLong())
}
}

/** LinearGradient(colors, stops, start, end, tileMode): boxed colours, offsets packed as two floats. */
@Suppress("UNUSED_PARAMETER")
fun E_2(colors: List<*>, stops: List<*>, start: Long, end: Long, tileMode: Int): androidx.compose.ui.graphics.Brush {
    fun offset(packed: Long) = androidx.compose.ui.geometry.Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    return androidx.compose.ui.graphics.Brush.linearGradient(
        *stops.indices.map { (stops[it] as Float) to Color((colors[it] as s_2).a.toULong()) }.toTypedArray(), start = offset(start), end = offset(end))
}

object O_2 {
    /** RectangleShape */
    @JvmField val a: Shape = RectangleShape

    /** Color(argb) */
    @JvmStatic fun c(argb: Int): Long = Color(argb).value.toLong()
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()

    /** color.toArgb() */
    @JvmStatic fun J(color: Long): Int = Color(color.toULong()).toArgb()
}

typealias Q = androidx.compose.ui.graphics.GraphicsLayerScope

/** transformOrigin = origin */
fun Q.r(origin: androidx.compose.ui.graphics.TransformOrigin) { transformOrigin = origin }

/** scaleY = value */
fun Q.k(value: Float) { scaleY = value }

/** scaleX = value */
fun Q.i(value: Float) { scaleX = value }

/** TransformOrigin(pivotFractionX, pivotFractionY) */
fun O_2.h(x: Float, y: Float) = androidx.compose.ui.graphics.TransformOrigin(x, y)
