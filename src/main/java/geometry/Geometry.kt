// Compose geometry names under the renamed package geometry: PackedOffset = Offset, PackedSize = Size.
package geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

typealias PackedOffset = Offset
typealias PackedSize = Size

/** A TextAlign by its value (3 Center, 5 Start), under the name the text slots use. */
fun Rounded(value: Int): androidx.compose.ui.text.style.TextAlign = align.TextAlignValue(value)

fun Offset.Companion.x(packed: Long): Float = Offset(packed).x
fun Offset.Companion.y(packed: Long): Float = Offset(packed).y
fun Offset.Companion.minus(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue
fun Offset.Companion.plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
fun Size.Companion.width(packed: Long): Float = Size(packed).width
fun Size.Companion.height(packed: Long): Float = Size(packed).height
fun Size.Companion.isEmpty(packed: Long): Boolean = Size(packed).isEmpty()

typealias BoundsRect = androidx.compose.ui.geometry.Rect
