package result

/**
 * Outcome of one backend call: the value, or the failure with its message and cause. Every
 * call helper (ClientCalls.execute, executeGrpcCall, callRpc, executeCall) returns it.
 */
sealed interface ServiceResult<out T> {
    data class Success<out T>(val value: T) : ServiceResult<T>

    data class Failure(val message: String?, val cause: Throwable?) : ServiceResult<Nothing> {
        constructor(error: Throwable) : this(error.message, error)

        /** The cause under the name most callers read. */
        val error: Throwable? get() = cause
    }
}

typealias ServiceSuccess<T> = ServiceResult.Success<T>
typealias ServiceFailure = ServiceResult.Failure

/** The result type under the name the chat controller reads. */
typealias ServiceUiResult<T> = ServiceResult<T>
