package app.homeui

/** A screen's component factory: the bindings its screen is built from. */
class HomeComponentFactoryImpl(@JvmField val dependencies: app.components.ComponentArguments)
