package routing

import app.inject.InstanceProvider

/** What builds the root component for a launch link. */
typealias RootRouter = app.grok.RootFactory

/** The router a root factory layer holds. */
val InstanceProvider.router: Any get() = instance
