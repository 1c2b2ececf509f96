package app.media

/** A screen's component factory: the bindings its screen is built from. */
class MediaComponentFactoryImpl(@JvmField val dependencies: app.bindings.FactoryArguments)
