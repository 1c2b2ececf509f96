package app.theme

import theme.textColor

/** The app colours' local under the name the input bar reads. */
val LocalThemeColors = theme.LocalAppColors

/** The app colours' local under the name the labelled row reads. */
object ThemeLocals {
    @JvmField val colors = theme.ThemeLocals.LocalColors
}

/** Label text, packed (the list labels' colour). */
fun theme.AppColors.labelColor(): Long = textColor()

/** The app colours and their local under the names the agent panel reads. */
typealias AppColors = theme.AppColors
val LocalAppColors = theme.LocalAppColors
