package app.deps

/** The settings factory's bindings: (root settings factory, history settings factory). */
class SettingsDependencies(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
)
