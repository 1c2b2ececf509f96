package search

import history.HistoryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.ServiceFailure
import result.ServiceSuccess

/** What the search results show. */
sealed interface SearchState {
    /** No query yet: nothing is searched. */
    data object EmptyQuery : SearchState

    data object Searching : SearchState

    data object NoResults : SearchState

    data class Results(val items: List<HistoryItem>) : SearchState

    data class Failed(val message: String) : SearchState
}

/** The search logic of the history pane: each query runs once its text is set. */
class SearchController(
    private val repository: SearchService,
    private val scope: CoroutineScope,
) {
    private val mutableState = MutableStateFlow<SearchState>(SearchState.EmptyQuery)
    val state: StateFlow<SearchState> = mutableState.asStateFlow()
    private var running: Job? = null

    /** Searches [query]; a blank query shows the empty state. A new query cancels the one before. */
    fun search(query: String): Job? {
        running?.cancel()
        if (query.isBlank()) {
            mutableState.value = SearchState.EmptyQuery
            return null
        }
        mutableState.value = SearchState.Searching
        return scope.launch {
            mutableState.value = when (val result = repository.search(query.trim())) {
                is ServiceSuccess ->
                    if (result.value.items.isEmpty()) SearchState.NoResults else SearchState.Results(result.value.items)
                is ServiceFailure -> SearchState.Failed(result.message ?: "")
            }
        }.also { running = it }
    }
}
