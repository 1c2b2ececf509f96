package app.grpc

// The backend channel under this package's names (one class: app.network.GrokGrpcService).
typealias ClientProvider = app.network.GrokGrpcService
typealias ClientHolder = app.network.GrokGrpcService
