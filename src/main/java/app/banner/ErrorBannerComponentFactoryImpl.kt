package app.banner

/** A screen's component factory: the bindings its screen is built from. */
class ErrorBannerComponentFactoryImpl(@JvmField val component: app.args.TripleArguments)
