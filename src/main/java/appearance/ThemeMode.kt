package appearance

/** The app's theme choice, under the package the root theme lambda names. */
typealias ThemeMode = theme.ThemeMode
