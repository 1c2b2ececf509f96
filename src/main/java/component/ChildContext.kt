/*
 * Names Decompose's ComponentContext as ChildContext for code in this package.
 */
package component

typealias ChildContext = com.arkivanov.decompose.ComponentContext
