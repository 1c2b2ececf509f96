package app.ui2

import history.HistoryDateFormatter
import history.HistoryListController
import history.HistoryRepository
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus

/**
 * Makes the list controller of one history list (conversations or media) for the screen that
 * shows it, with the date formatter its entries are dated by.
 */
class ListControllerProvider(
    private val repository: Provider<*>,
    private val dateFormatter: Provider<*>,
    private val mainContext: Provider<*>,
) {
    val formatter: HistoryDateFormatter get() = dateFormatter.get() as HistoryDateFormatter

    /** A controller whose loads run in [scope], on the main context. */
    fun create(scope: CoroutineScope): HistoryListController =
        HistoryListController(repository.get() as HistoryRepository, scope + mainContext.get() as CoroutineContext)
}
