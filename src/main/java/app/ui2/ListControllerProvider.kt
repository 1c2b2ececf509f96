package app.ui2

import app.dispatch.DispatcherProvider
import app.provider.ValueSource
import history.HistoryDateFormatter
import history.HistoryListController
import history.HistoryRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus

/**
 * What a history list is built from: its repository, the date formatter and the main context. It
 * makes the list's paging controller for the screen that shows it.
 */
class ListControllerProvider(
    @JvmField val repository: ValueSource,
    @JvmField val dateFormatter: ValueSource,
    @JvmField val mainContext: DispatcherProvider,
) {
    val formatter: HistoryDateFormatter get() = dateFormatter.get() as HistoryDateFormatter

    /** A controller whose loads run in [scope], on the main context. */
    fun create(scope: CoroutineScope): HistoryListController =
        HistoryListController(repository.get() as HistoryRepository, scope + mainContext.get())
}
