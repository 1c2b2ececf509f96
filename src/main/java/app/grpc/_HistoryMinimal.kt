// Smallest form for the history issue; the backend issue owns the call helper.
package app.grpc

import kotlinx.coroutines.CancellationException
import result.ServiceResult

object ClientCalls {
    suspend fun <C, R> execute(
        client: C,
        options: Any?,
        tracker: Any?,
        tag: String,
        block: suspend (C) -> R,
    ): ServiceResult<R> =
        try {
            ServiceResult.Success(block(client))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ServiceResult.Failure(e.message, e)
        }
}
