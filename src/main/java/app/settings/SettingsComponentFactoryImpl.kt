package app.settings

/** A screen's component factory: the bindings its screen is built from. */
class SettingsComponentFactoryImpl(@JvmField val dependencies: app.deps.SettingsDependencies)
