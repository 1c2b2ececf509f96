// Compose unit names under their R8 package K1.
package K1

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

typealias m_2 = LayoutDirection

/** Dp(value) */
fun f_2(value: Number): Dp = Dp(value.toFloat())
