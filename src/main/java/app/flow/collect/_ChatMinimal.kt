// Smallest form for the chat issue; the backend issue owns the clients and call helpers.
package app.flow.collect

import app.analytics.GrokAnalytics
import app.auth.ClientOptions
import com.squareup.wire.GrpcStreamingCall
import grok_api.ChatClient
import kotlinx.coroutines.CoroutineScope

interface ClientProvider {
    val client: ChatClient
}

object ClientCalls {
    fun <Req : Any, Resp : Any> streamingCall(
        client: ChatClient, tracer: GrokAnalytics, config: ClientOptions, scope: CoroutineScope, name: String,
        request: Req, call: (ChatClient) -> GrpcStreamingCall<Req, Resp>,
    ) = grpc.executeStreaming(client, config, scope, tracer, name, request, call)
}
