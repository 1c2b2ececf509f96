// Smallest form for the chat issue; the backend issue owns the call helpers.
package app.util

import app.analytics.GrokAnalytics
import app.auth.ClientOptions
import grok_api.ChatClient
import result.ServiceFailure
import result.ServiceSuccess
import result.ServiceUiResult

typealias AppLogger = logging.AppLogger

object ClientCalls {
    suspend fun <R> execute(
        client: ChatClient, config: ClientOptions, tracer: GrokAnalytics, name: String, call: suspend (ChatClient) -> R,
    ): ServiceUiResult<R> = try { ServiceSuccess(call(client)) } catch (e: Exception) { ServiceFailure(e) }
}

object FlowUtils {
    fun <T, R> transformResult(result: ServiceUiResult<T>, transform: (T) -> R): ServiceUiResult<R> =
        when (result) { is ServiceSuccess -> ServiceSuccess(transform(result.value)); is ServiceFailure -> result }

    suspend fun <T> handleResult(result: ServiceUiResult<T>, onSuccess: suspend (T) -> Unit): ServiceUiResult<T> {
        if (result is ServiceSuccess) onSuccess(result.value)
        return result
    }
}
