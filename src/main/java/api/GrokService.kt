package api

/** The backend channel under this package's name (one class: app.network.GrokGrpcService). */
typealias GrokService = app.network.GrokGrpcService
