// The app's colours under their R8 package S9: theme.AppColors and its local.
package S9

import theme.AppColors

typealias a_2 = AppColors

object d_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmField val a = theme.LocalAppColors as androidx.compose.runtime.ProvidableCompositionLocal<Any?>
}

// AppColors' colours under their renamed getters, packed.
fun AppColors.g(): Long = content.value.toLong()
fun AppColors.h(): Long = textSecondary.value.toLong()
fun AppColors.i(): Long = accent.value.toLong()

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
