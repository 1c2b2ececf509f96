package app.sidepanel

/** A screen's component factory: the bindings its screen is built from. */
class SidePanelComponentFactoryImpl(@JvmField val dependencies: app.args.TripleArguments)
