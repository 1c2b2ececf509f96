// Compose unit names under the renamed package units.
package units

typealias Density = androidx.compose.ui.unit.Density
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

fun DpValue(value: Float): androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(value)

/** Dp.toPx() as the lowered callers call it: the dp value as a plain Float. */
fun Density.toPx(dp: Float): Float = dp * density
