package theme

import androidx.compose.runtime.ProvidableCompositionLocal

/** The app colours under the name the list labels read them by. */
typealias ThemeColors = AppColors

/** Label text, packed. */
fun AppColors.textColor(): Long = textSecondary.value.toLong()

/** Whether the system theme is dark (md.d_2.M). */
object DarkTheme {
    @JvmStatic fun isDark(composer: androidx.compose.runtime.Composer): Boolean = md.d_2.M(composer)
}

/** The app colours' local (LocalAppColors), typed as the lowered code reads it. */
object ThemeLocals {
    @Suppress("UNCHECKED_CAST")
    @JvmField val LocalColors = LocalAppColors as ProvidableCompositionLocal<Any?>
}
