package app.historyui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.grok.Component
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.inject.InstanceProvider
import app.search.SearchComponent
import app.search.SearchComponentFactoryImpl
import app.ui2.MainComponent
import app.ui2.MainComponentFactoryImpl
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext

/** The side panel's history pane: the search field, then the listing or, while searching, the results. */
class HistoryComponent(
    componentContext: ComponentContext,
    mainFactory: MainComponentFactoryImpl,
    searchFactory: SearchComponentFactoryImpl,
    onOpen: (String) -> Unit,
) : Component, ComponentContext by componentContext {
    val main: MainComponent = mainFactory.create(childContext("main"), onOpen)
    val search: SearchComponent = searchFactory.create(childContext("search"), onOpen)

    @Composable
    override fun Content(modifier: Modifier) {
        val query by search.query.collectAsState()
        Column(modifier) {
            search.Content(Modifier)
            if (query.isBlank()) main.Content(Modifier)
        }
    }
}

/** Builds the history pane. Slots: main context, listing factory, search factory, credentials. */
class HistoryComponentFactoryImpl(@JvmField val dependencies: app.deps.ComponentDependencies) {
    fun create(componentContext: ComponentContext, onOpen: (String) -> Unit): HistoryComponent =
        HistoryComponent(
            componentContext,
            (dependencies.third as InstanceProvider).instance as MainComponentFactoryImpl,
            (dependencies.fourth as InstanceProvider).instance as SearchComponentFactoryImpl,
            onOpen,
        )
}
