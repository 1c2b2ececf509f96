package app.search

/** A screen's component factory: the bindings its screen is built from. */
class SearchResultsComponentFactoryImpl(@JvmField val dependencies: app.args.TripleArguments)
