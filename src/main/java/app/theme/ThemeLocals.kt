package app.theme

/** The app colours' local under the name the input bar reads. */
val LocalThemeColors = theme.LocalAppColors

/** The app colours and their local under the names the agent panel reads. */
typealias AppColors = theme.AppColors
val LocalAppColors = theme.LocalAppColors
