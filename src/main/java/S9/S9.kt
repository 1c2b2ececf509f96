// The app's colours under their R8 package S9: a_2 is theme.AppColors, d_2.a its composition local.
package S9

import androidx.compose.ui.graphics.Color
import theme.AppColors

typealias a_2 = AppColors

object d_2 {
    /** LocalAppColors */
    @JvmField val a = theme.LocalAppColors
}

// The colour getters under their renamed names.
/** Screen background. */
fun AppColors.a(): Color = background
/** Borders and dividers. */
fun AppColors.b(): Color = border
/** Menu and sheet surfaces. */
fun AppColors.d(): Color = surface
/** Primary label text. */
fun AppColors.g(): Color = content
/** Secondary text and icon tint. */
fun AppColors.h(): Color = textSecondary
/** Accent of selected and highlighted parts. */
fun AppColors.i(): Color = accent

/** The app colours the button styles read (theme.AppColors), packed. */
interface GrokColors {
    fun primary(): Long
    fun secondary(): Long
    fun subtle(): Long
    fun selected(): Long
    fun onSelected(): Long
    fun disabled(): Long
}

/** The app colours' local under the name the button styles use. */
object GrokLocals {
    @JvmField val LocalGrokColors = d_2.a
}

/** The look these colours are for. */
fun AppColors.j(): theme.ThemeMode = mode
