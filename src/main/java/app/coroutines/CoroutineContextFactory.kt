package app.coroutines

import dagger.internal.Factory
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** A binding to a coroutine context, read on each get(). */
open class CoroutineContextFactory(private val context: () -> CoroutineContext) : Factory<Any> {
    override fun get(): CoroutineContext = context()

    companion object {
        /** The dispatcher for blocking and background work. */
        @JvmField val background = CoroutineContextFactory { Dispatchers.IO }
    }
}

/** The main (immediate) dispatcher binding of the app graph. */
typealias MainContextProvider = CoroutineContextFactory

/** The main context binding as the chat screen takes it. */
typealias MainContext = CoroutineContextFactory
