package gate

/** The login screen's context binding (ContextFactory kind 2), as the child wiring names it. */
typealias AccessGate = android.content.Context
