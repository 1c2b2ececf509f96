package app.historysettings

/** A screen's component factory: the bindings its screen is built from. */
class HistorySettingsComponentFactoryImpl(@JvmField val dependencies: app.historydeps.HistorySettingsDependencies)
