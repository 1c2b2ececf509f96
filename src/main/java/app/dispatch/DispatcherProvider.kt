/*
 * Names the coroutine context factory used for the graph's dispatcher bindings.
 */
package app.dispatch

typealias DispatcherProvider = app.coroutines.CoroutineContextFactory
