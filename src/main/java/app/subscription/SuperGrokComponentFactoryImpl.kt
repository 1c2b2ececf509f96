package app.subscription

/** A screen's component factory: the bindings its screen is built from. */
class SuperGrokComponentFactoryImpl(@JvmField val dependencies: app.params.ExtendedArguments)
