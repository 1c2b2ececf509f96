package app.model

import app.deps.ComponentDependencies

/** The top app bar's controller factory: (model picker, analytics, credentials, main context). */
class TopAppBarControllerFactory(@JvmField val dependencies: ComponentDependencies)
