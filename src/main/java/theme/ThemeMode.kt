package theme

/** The app's three looks: light, dim (dark blue, or the system's dynamic scheme) and lights out (black). */
enum class ThemeMode { STANDARD, DIM, LIGHTS_OUT }
