// Smallest form for the chat issue: the same result types under this package's names.
package app.subscription

typealias ServiceResult = result.ServiceResult
typealias ServiceFailure = result.ServiceFailure
