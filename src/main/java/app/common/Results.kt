package app.common

// The backend call result under this package's names (one type: result.ServiceResult).
typealias ServiceSuccess<T> = result.ServiceSuccess<T>
typealias ServiceFailure = result.ServiceFailure
