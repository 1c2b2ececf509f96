package outcomes

import result.ServiceResult

/** Maps the value of a success; a failure is passed on unchanged. */
inline fun <T, R> ServiceResult<T>.map(transform: (T) -> R): ServiceResult<R> =
    when (this) {
        is ServiceResult.Success -> ServiceResult.Success(transform(value))
        is ServiceResult.Failure -> this
    }
