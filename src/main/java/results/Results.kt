// kotlin stdlib's Result.Failure (internal) under its renamed package results.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package results

typealias Failure = kotlin.Result.Failure
