/*
 * Provider that builds a SatisfactionManager for kind 0 and a ScopedContextService for any other
 * kind, each from what both providers return on that call.
 */
package app.analytics

import Ra.b_2
import Ra.c_2
import android.content.Context
import dispatch.DispatcherModule
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import service.ScopedContextService

class SatisfactionFactory(
    private val contextProvider: b_2,
    private val scopeProvider: b_2,
    private val kind: Int,
) : c_2 {
    override fun get(): Any = when (kind) {
        0 -> {
            val first = contextProvider.get() as Context
            val second = scopeProvider.get() as CoroutineScope
            // Only kind 0 takes a dispatcher, from DispatcherModule's factory; every cast here
            // throws if a provider yields another type.
            val dispatcher = DispatcherModule.dispatcherFactory.get() as CoroutineDispatcher
            SatisfactionManager(first, second, dispatcher)
        }
        else -> ScopedContextService(
            contextProvider.get() as Context,
            scopeProvider.get() as CoroutineScope,
        )
    }
}
