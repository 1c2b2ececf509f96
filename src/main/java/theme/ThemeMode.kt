package theme

/** The app's theme choice (null, no stored choice, follows the system): light, dim (dark blue, or the system's dynamic scheme) and lights out (black). */
enum class ThemeMode { STANDARD, DIM, LIGHTS_OUT }
