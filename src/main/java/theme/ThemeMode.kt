package theme

/** The app's theme choice; null (no stored choice) follows the system. */
enum class ThemeMode { STANDARD, DIM, LIGHTS_OUT }
