// Smallest form for the history issue; the backend issue owns the call helper (app/grpc/ClientCalls.kt).
package app.grpc

import kotlinx.coroutines.CancellationException
import result.ServiceFailure
import result.ServiceSuccess
import result.ServiceUiResult

object ClientCalls {
    suspend fun <C, R> execute(
        client: C,
        options: Any?,
        tracker: Any?,
        tag: String,
        block: suspend (C) -> R,
    ): ServiceUiResult<R> =
        try {
            ServiceSuccess(block(client))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ServiceFailure(e)
        }
}
