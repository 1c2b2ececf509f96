// The logger and the result transforms under the names the chat code uses.
package app.util

import result.ServiceFailure
import result.ServiceSuccess
import result.ServiceUiResult

typealias AppLogger = logging.AppLogger


object FlowUtils {
    fun <T, R> transformResult(result: ServiceUiResult<T>, transform: (T) -> R): ServiceUiResult<R> =
        when (result) { is ServiceSuccess -> ServiceSuccess(transform(result.value)); is ServiceFailure -> result }

    suspend fun <T> handleResult(result: ServiceUiResult<T>, onSuccess: suspend (T) -> Unit): ServiceUiResult<T> {
        if (result is ServiceSuccess) onSuccess(result.value)
        return result
    }
}
