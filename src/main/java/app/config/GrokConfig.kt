package app.config

/** The remote-config binding (the analytics placeholder) as the chat screen takes it. */
typealias GrokConfig = javax.inject.Provider<*>
