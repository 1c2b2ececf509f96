package app.grok.di

/** The backend channel under this package's name (one class: app.network.GrokGrpcService). */
typealias ClientProvider = app.network.GrokGrpcService
