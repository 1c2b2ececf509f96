package app.subscription

// The backend call result under this package's names, read here without a value type.
typealias ServiceResult = result.ServiceResult<*>
typealias ServiceFailure = result.ServiceFailure
