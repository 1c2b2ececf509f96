package app.theme

/** The app colours' local under the name the input bar reads. */
val LocalThemeColors = theme.LocalAppColors
