// Compose unit names under their R8 package K1.
package K1

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

typealias m_2 = LayoutDirection

/** Dp(value) */
fun f_2(value: Number): Dp = Dp(value.toFloat())

typealias c_2 = androidx.compose.ui.unit.Density

/** IntSize from its packed value: width in the high 32 bits, height in the low 32 bits. */
fun l_2(packed: Long): androidx.compose.ui.unit.IntSize =
    androidx.compose.ui.unit.IntSize((packed shr 32).toInt(), packed.toInt())
