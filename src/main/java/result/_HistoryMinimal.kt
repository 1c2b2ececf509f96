// Smallest form for the history issue; the backend issue owns the result type.
package result

sealed interface ServiceResult<out T> {
    data class Success<out T>(val value: T) : ServiceResult<T>

    data class Failure(val message: String?, val cause: Throwable?) : ServiceResult<Nothing>
}
