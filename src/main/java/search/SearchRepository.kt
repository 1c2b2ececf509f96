package search

import app.grpc.ClientCalls
import grok_api.ChatClient
import grok_api.SearchConversationsRequest
import history.ConversationListMapper
import history.HistoryPage
import history.mapPage
import result.ServiceUiResult

/** Searches the conversation history (UtilFactory's search repository). */
class SearchService(
    private val client: () -> ChatClient,
    private val clientOptions: Any?,
    private val analytics: Any?,
) {
    /** The conversations matching [query]; [cursor] is the token of the page before, or "". */
    suspend fun search(query: String, cursor: String = ""): ServiceUiResult<HistoryPage> =
        ClientCalls.execute(client(), clientOptions, analytics, "search_conversations") {
            it.SearchConversations().execute(SearchConversationsRequest(query, cursor))
        }.mapPage(ConversationListMapper(2, null))
}

/** The search pane's source of results, as the child wiring names it. */
typealias SearchRepository = app.search.SearchResultsComponentFactoryImpl

typealias SearchComponent = app.search.SearchComponent
typealias SearchComponentFactory = app.search.SearchComponentFactoryImpl
