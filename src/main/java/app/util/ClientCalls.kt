package app.util

import outcomes.map
import result.ServiceResult

/** The call helper under this package's name (one object: app.grpc.ClientCalls). */
typealias ClientCalls = app.grpc.ClientCalls

/** Maps the value of a success; a failure is passed on unchanged. */
inline fun <T, R> ServiceResult<T>.mapSuccess(transform: (T) -> R): ServiceResult<R> = map(transform)
