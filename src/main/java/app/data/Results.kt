package app.data

// The backend call result under this package's name (one type: result.ServiceResult).
typealias ServiceSuccess<T> = result.ServiceSuccess<T>
