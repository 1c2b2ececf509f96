// Smallest form for the chat issue; the backend issue owns the call helpers.
package grpc

import app.analytics.GrokAnalytics
import app.auth.ClientOptions
import com.squareup.wire.GrpcStreamingCall
import grok_api.ChatClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import result.ServiceFailure
import result.ServiceSuccess
import result.ServiceUiResult

/** Sends one request on a server-streaming call and emits each answer, or the failure. */
fun <Req : Any, Resp : Any> executeStreaming(
    client: ChatClient, config: ClientOptions, scope: CoroutineScope, tracer: GrokAnalytics, name: String,
    request: Req, call: (ChatClient) -> GrpcStreamingCall<Req, Resp>,
): Flow<ServiceUiResult<Resp>> = flow<ServiceUiResult<Resp>> {
    coroutineScope {
        val (requests, responses) = call(client).executeIn(this)
        requests.send(request)
        requests.close()
        for (response in responses) emit(ServiceSuccess(response))
    }
}.catch { emit(ServiceFailure(it)) }
