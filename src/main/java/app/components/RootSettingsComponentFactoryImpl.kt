package app.components

/** A screen's component factory: the bindings its screen is built from. */
class RootSettingsComponentFactoryImpl(@JvmField val dependencies: app.components.ComponentArguments)
