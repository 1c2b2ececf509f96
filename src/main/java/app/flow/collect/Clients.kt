package app.flow.collect

// The backend channel and call helper under this package's names.
typealias ClientProvider = app.network.GrokGrpcService
typealias ClientCalls = app.grpc.ClientCalls
