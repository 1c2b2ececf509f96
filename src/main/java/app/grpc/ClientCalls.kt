package app.grpc

import com.squareup.wire.GrpcStreamingCall
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import result.ServiceResult

/**
 * Runs backend calls and turns their outcome into a [ServiceResult]. The session (cookies,
 * user agent) is on the client's channel; the options and tracker the callers pass along are
 * not needed by the call itself, nor is the [tag] that names it. A failure keeps the exception's
 * message.
 */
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

    /**
     * Sends [request] on the server-streaming call that [call] opens and emits each streamed
     * message as a success; a failed stream ends with one failure.
     */
    fun <C, Req : Any, Res : Any> streamingCall(
        client: C,
        first: Any?,
        second: Any?,
        third: Any?,
        tag: String,
        request: Req,
        call: (C) -> GrpcStreamingCall<Req, Res>,
    ): Flow<ServiceResult<Res>> = flow {
        var downstreamFailed = false
        val failure = try {
            coroutineScope {
                val (requests, responses) = call(client).executeIn(this)
                requests.send(request)
                requests.close()
                for (message in responses) {
                    try {
                        emit(ServiceResult.Success(message))
                    } catch (e: Throwable) {
                        downstreamFailed = true
                        throw e
                    }
                }
            }
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (downstreamFailed) throw e
            ServiceResult.Failure(e.message, e)
        }
        if (failure != null) emit(failure)
    }
}
