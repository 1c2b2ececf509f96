package rpc

import app.grpc.ClientCalls
import result.ServiceResult

/** ClientCalls.execute under the auth service's name. */
suspend fun <C, R> callRpc(client: C, options: Any?, tracker: Any?, tag: String, block: suspend (C) -> R): ServiceResult<R> =
    ClientCalls.execute(client, options, tracker, tag, block)
