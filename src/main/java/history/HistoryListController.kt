package history

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import model.HistoryItemKey
import result.ServiceFailure
import result.ServiceSuccess

/**
 * What a history list shows: the entries loaded so far, whether a page is loading, the last
 * failure, and the token of the next page (null once the last page is in).
 */
data class HistoryListState(
    val items: List<HistoryItem> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
    val nextPageToken: String? = null,
    val isLoaded: Boolean = false,
) {
    val isEmpty: Boolean get() = isLoaded && items.isEmpty()
}

/**
 * The paging logic of a history list (conversations or media) over its [repository]: the first
 * page, then each next page with the token of the one before, until a page ends the listing.
 */
class HistoryListController(
    private val repository: HistoryRepository,
    private val scope: CoroutineScope,
) {
    private val mutableState = MutableStateFlow(HistoryListState())
    val state: StateFlow<HistoryListState> = mutableState.asStateFlow()
    private var loadJob: Job? = null

    /** Loads the first page again, replacing what is shown. */
    fun refresh(): Job = load(null)

    /** Loads the next page; does nothing while a page loads or after the last page. */
    fun loadMore(): Job? {
        val current = state.value
        val token = current.nextPageToken
        if (current.isLoading || token == null) return null
        return load(token)
    }

    private fun load(token: String?): Job {
        loadJob?.cancel()
        mutableState.update { it.copy(isLoading = true, error = null) }
        val job = scope.launch {
            val result = if (token == null) repository.loadFirstPage() else repository.loadNextPage(token)
            mutableState.update { state ->
                if (!isActive) return@update state
                when (result) {
                    is ServiceSuccess -> state.copy(
                        items = if (token == null) result.value.items else state.items + result.value.items,
                        isLoading = false,
                        nextPageToken = result.value.nextPageToken.takeUnless { result.value.isLastPage },
                        isLoaded = true,
                    )
                    is ServiceFailure -> state.copy(isLoading = false, error = result.message ?: "")
                }
            }
        }
        loadJob = job
        return job
    }

    /** Renames an entry; on success the entry is replaced in place. */
    fun rename(key: HistoryItemKey, title: String): Job = scope.launch {
        when (val result = repository.renameItem(key, title)) {
            is ServiceSuccess -> mutableState.update { state ->
                state.copy(items = state.items.map { if (it.key == key) result.value else it })
            }
            is ServiceFailure -> mutableState.update { it.copy(error = result.message ?: "") }
        }
    }
}
