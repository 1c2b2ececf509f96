package grpc

import app.grpc.ClientCalls
import com.squareup.wire.GrpcStreamingCall
import kotlinx.coroutines.flow.Flow
import result.ServiceResult

/** ClientCalls.execute, with the client as the block's receiver. */
suspend fun <C, R> executeGrpcCall(
    client: C,
    options: Any?,
    tracker: Any?,
    tag: String,
    block: suspend C.() -> R,
): ServiceResult<R> = ClientCalls.execute(client, options, tracker, tag, block)

/** ClientCalls.streamingCall. */
fun <C, Req : Any, Res : Any> executeStreaming(
    client: C,
    options: Any?,
    scope: Any?,
    tracker: Any?,
    tag: String,
    request: Req,
    call: (C) -> GrpcStreamingCall<Req, Res>,
): Flow<ServiceResult<Res>> = ClientCalls.streamingCall(client, options, scope, tracker, tag, request, call)
