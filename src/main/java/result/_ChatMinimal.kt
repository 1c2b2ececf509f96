// Smallest form for the chat issue; the backend issue owns the result types.
package result

sealed class ServiceUiResult<out T>
typealias ServiceResult = ServiceUiResult<Any?>
data class ServiceSuccess<out T>(val value: T) : ServiceUiResult<T>()
data class ServiceFailure(val error: Throwable?, val message: String? = error?.message) : ServiceUiResult<Nothing>() {
    val cause get() = error
}
