package app.calls

import app.grpc.ClientCalls
import result.ServiceResult

/** ClientCalls.execute under the upload repository's name. */
suspend fun <C, R> executeCall(client: C, options: Any?, tracker: Any?, tag: String, block: suspend (C) -> R): ServiceResult<R> =
    ClientCalls.execute(client, options, tracker, tag, block)
