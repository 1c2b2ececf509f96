package clients

// The backend channel and its clients under this package's names (one class: GrokGrpcService).
typealias ClientFactory = app.network.GrokGrpcService
typealias ClientProvider = app.network.GrokGrpcService
typealias ClientHolder = app.network.GrokGrpcService
