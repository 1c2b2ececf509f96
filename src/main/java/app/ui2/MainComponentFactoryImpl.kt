package app.ui2

/** A screen's component factory: the bindings its screen is built from. */
class MainComponentFactoryImpl(@JvmField val dependencies: app.bindings.FactoryArguments)
