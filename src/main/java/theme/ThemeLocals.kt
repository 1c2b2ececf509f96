package theme

import androidx.compose.runtime.ProvidableCompositionLocal

/** The app colours under the name the list labels read them by. */
typealias ThemeColors = AppColors

/** Label text, packed. */
fun AppColors.textColor(): Long = textSecondary.value.toLong()

/** The app colours' local (LocalAppColors), typed as the lowered code reads it. */
object ThemeLocals {
    @Suppress("UNCHECKED_CAST")
    @JvmField val LocalColors = LocalAppColors as ProvidableCompositionLocal<Any?>
}
