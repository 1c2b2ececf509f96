// kotlinx.coroutines android HandlerDispatcher under the renamed package handlers.
package handlers

typealias HandlerDispatcher = kotlinx.coroutines.android.HandlerDispatcher
