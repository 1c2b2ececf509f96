package app.flow.collect

import grok_api.ChatClient

/** What the chat repository needs of the backend channel; app.network.GrokGrpcService is it. */
interface ClientProvider {
    val client: ChatClient
}

/** The call helper under this package's name (one object: app.grpc.ClientCalls). */
typealias ClientCalls = app.grpc.ClientCalls
