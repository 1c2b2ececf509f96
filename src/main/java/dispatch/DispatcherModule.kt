package dispatch

import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers

// Smallest form (analytics issue): the start issue owns the DI modules.
object DispatcherModule {
    /** The main-thread dispatcher, where dialogs are shown. */
    val dispatcherFactory: Provider<Any> = Provider { Dispatchers.Main }
}

typealias Dispatcher = kotlinx.coroutines.CoroutineDispatcher

/** The main context, as the child wiring names it. */
typealias WorkContext = kotlin.coroutines.CoroutineContext
