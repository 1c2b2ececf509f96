package app.ui.compose3

/** The settings scaffold's state holder: the root settings view model (ua.j_2), whose state the screen collects. */
typealias SettingsUiState = settings.RootSettingsViewModel
