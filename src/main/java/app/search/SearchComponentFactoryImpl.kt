package app.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.chat.GrokChatController
import app.grok.Component
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The history pane's search: a query field over its results. It starts from [initialKeyword]; a
 * tapped result is loaded into the conversation, then [onOpened] is told.
 */
class SearchComponent(
    componentContext: ComponentContext,
    initialKeyword: String,
    private val onOpened: (conversationId: String) -> Unit,
    resultsFactory: SearchResultsComponentFactoryImpl,
    private val conversationLoader: GrokChatController,
) : Component, ComponentContext by componentContext {
    val query = MutableStateFlow(initialKeyword)

    val results: SearchResultsComponent = resultsFactory.create(childContext("results")) { id ->
        conversationLoader.loadConversation(id)
        onOpened(id)
    }

    init {
        results.controller.search(initialKeyword)
    }

    fun onQueryChanged(text: String) {
        query.value = text
        results.controller.search(text)
    }

    @Composable
    override fun Content(modifier: Modifier) {
        val text by query.collectAsState()
        Column(modifier) {
            TextField(text, ::onQueryChanged, Modifier.fillMaxWidth(), singleLine = true)
            results.Content(Modifier.weight(1f))
        }
    }
}

/** Builds the search pane. Slots: results factory, conversation loader (the chat controller), main context. */
class SearchComponentFactoryImpl(@JvmField val dependencies: app.args.TripleArguments) {
    fun create(componentContext: ComponentContext, initialKeyword: String, onOpened: (String) -> Unit): SearchComponent =
        SearchComponent(
            componentContext,
            initialKeyword,
            onOpened,
            (dependencies.first as app.inject.InstanceProvider).instance as SearchResultsComponentFactoryImpl,
            (dependencies.second as Provider<*>).get() as GrokChatController,
        )
}
