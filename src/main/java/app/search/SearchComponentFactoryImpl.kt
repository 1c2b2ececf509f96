package app.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.grok.Component
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import kotlinx.coroutines.flow.MutableStateFlow
import conversation.ConversationLoader
import dispatch.WorkContext

/** The history search: the query field (starting from [initialKeyword]) and, once a query is typed, its results; a picked one's id goes to [onOpen]. */
@Suppress("UNCHECKED_CAST")
class SearchComponent(
    componentContext: ComponentContext,
    initialKeyword: String,
    onOpen: Any?,
    resultsFactory: SearchResultsComponentFactoryImpl,
    conversationLoader: ConversationLoader,
    workContext: WorkContext,
) : Component, ComponentContext by componentContext {
    val results: SearchResultsComponent = resultsFactory.create(childContext("results")) { (onOpen as (Any?) -> Any?)(it) }
    val query = MutableStateFlow("")

    init {
        if (initialKeyword.isNotEmpty()) search(initialKeyword)
    }

    fun search(text: String) {
        query.value = text
        results.controller.search(text)
    }

    @Composable
    override fun Content(modifier: Modifier) {
        val text by query.collectAsState()
        Column(modifier) {
            TextField(value = text, onValueChange = ::search, modifier = Modifier.fillMaxWidth(), singleLine = true)
            if (text.isNotBlank()) results.Content(Modifier)
        }
    }
}

/** The history search's bindings, which the child wiring builds it from. Slots: results factory, chat controller, main context. */
class SearchComponentFactoryImpl(@JvmField val dependencies: app.args.TripleArguments)
