// Smallest form for the chat issue: the same result types under this package's names.
package app.data

typealias ServiceSuccess<T> = result.ServiceSuccess<T>
