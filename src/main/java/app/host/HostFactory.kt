package app.host

import app.args.TripleArguments

/** The error banner's factory; its bindings are (main context, analytics, credentials). */
typealias HostFactory = app.banner.ErrorBannerComponentFactoryImpl

val TripleArguments.contextProvider: Any? get() = first
val TripleArguments.analyticsSinkProvider: Any? get() = second
val TripleArguments.credentialsSupplier: Any? get() = third
