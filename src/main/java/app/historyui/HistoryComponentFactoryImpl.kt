package app.historyui

/** A screen's component factory: the bindings its screen is built from. */
class HistoryComponentFactoryImpl(@JvmField val dependencies: app.deps.ComponentDependencies)
