/*
 * Shows the results of the history search from a SearchController's state and opens a tapped
 * conversation. The factory reads the main coroutine context and the search service from its three
 * bindings, builds the controller on a scope tied to the child's lifecycle, and passes the open
 * callback on to the component. SearchComponent then sends each query through controller.search.
 */
package app.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.grok.Component
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import search.SearchController
import search.SearchService
import search.SearchState

/** The conversations matching the history search; a tapped one is opened. */
class SearchResultsComponent(
    componentContext: ComponentContext,
    @JvmField val controller: SearchController,
    private val onOpen: (conversationId: String) -> Unit,
) : Component, ComponentContext by componentContext {
    @Composable
    override fun Content(modifier: Modifier) {
        val state by controller.state.collectAsState()
        // Copying the delegated state into a local lets the smart cast to Results and Failed work.
        when (val shown = state) {
            is SearchState.Results -> LazyColumn(modifier) {
                // Rows are keyed by key.id, so ids must be unique within one result list, or
                // LazyColumn throws.
                items(shown.items, key = { it.key.id }) { item ->
                    Text(item.title, Modifier.clickable { onOpen(item.key.conversationId) })
                }
            }
            // An empty query shows nothing; no hits and a failure show their text.
            SearchState.EmptyQuery, SearchState.Searching -> {}
            SearchState.NoResults -> Text("No results", modifier)
            is SearchState.Failed -> Text(shown.message, modifier)
        }
    }
}

/** Builds the search results. Slots: date formatter, search repository, main context. */
class SearchResultsComponentFactoryImpl(@JvmField val dependencies: app.args.TripleArguments) {
    /**
     * Each call builds a new controller and calls get() on both providers again; the first slot,
     * the date formatter, is not read.
     */
    fun create(componentContext: ComponentContext, onOpen: (String) -> Unit): SearchResultsComponent {
        val mainContext = (dependencies.third as Provider<*>).get() as CoroutineContext
        val repository = (dependencies.second as Provider<*>).get() as SearchService
        // The scope follows componentContext's lifecycle, so the controller's coroutines are
        // cancelled when this child is destroyed.
        return SearchResultsComponent(componentContext, SearchController(repository, componentContext.coroutineScope(mainContext)), onOpen)
    }
}
