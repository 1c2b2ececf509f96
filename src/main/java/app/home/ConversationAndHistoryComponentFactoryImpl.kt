package app.home

/** A screen's component factory: the bindings its screen is built from. */
class ConversationAndHistoryComponentFactoryImpl(@JvmField val dependencies: app.args.TripleArguments)
