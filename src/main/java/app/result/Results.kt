package app.result

// The backend call result under this package's names (one type: result.ServiceResult).
typealias ServiceResult<T> = result.ServiceResult<T>
typealias ServiceFailure = result.ServiceFailure
