package app.ui2

import app.dispatch.DispatcherProvider
import app.provider.ValueSource

/** What a history list is built from: its repository, the date formatter and the main context. */
class ListControllerProvider(
    @JvmField val repository: ValueSource,
    @JvmField val dateFormatter: ValueSource,
    @JvmField val mainContext: DispatcherProvider,
)
