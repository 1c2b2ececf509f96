package app.deps

/** The settings factory's bindings: (root settings factory, history settings factory). */
class SettingsDependencies(
    @JvmField val second: Any?,
    @JvmField val third: Any?,
)
