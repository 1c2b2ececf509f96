package app.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.grok.Component
import app.inject.InstanceProvider
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import kotlinx.coroutines.flow.MutableStateFlow

/** The history search: the query field and, once a query is typed, its results. */
class SearchComponent(componentContext: ComponentContext, resultsFactory: SearchResultsComponentFactoryImpl, onOpen: (String) -> Unit) :
    Component, ComponentContext by componentContext {
    val results: SearchResultsComponent = resultsFactory.create(childContext("results"), onOpen)
    val query = MutableStateFlow("")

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

/** Builds the history search. Slots: results factory, chat controller, main context. */
class SearchComponentFactoryImpl(@JvmField val dependencies: app.args.TripleArguments) {
    fun create(componentContext: ComponentContext, onOpen: (String) -> Unit): SearchComponent =
        SearchComponent(componentContext, (dependencies.second as InstanceProvider).instance as SearchResultsComponentFactoryImpl, onOpen)
}
