// App theme names under the package appui.
package appui

/** The theme choice; one thing with theme.ThemeMode. */
typealias ThemeVariant = theme.ThemeMode
