package app.login

/** A screen's component factory: the bindings its screen is built from. */
class LoginComponentFactoryImpl(@JvmField val dependencies: app.params.ExtendedArguments)
