// The logger and the result transforms under the names the chat code uses.
package app.util

import outcomes.map
import result.ServiceSuccess
import result.ServiceUiResult

typealias AppLogger = logging.AppLogger


object FlowUtils {
    fun <T, R> transformResult(result: ServiceUiResult<T>, transform: (T) -> R): ServiceUiResult<R> =
        result.map(transform)

    suspend fun <T> handleResult(result: ServiceUiResult<T>, onSuccess: suspend (T) -> Unit): ServiceUiResult<T> {
        if (result is ServiceSuccess) onSuccess(result.value)
        return result
    }
}
