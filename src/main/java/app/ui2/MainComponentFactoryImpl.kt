package app.ui2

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
import history.HistoryListController

/** The history listing: the user's conversations, newest first; a tapped one is opened. */
class MainComponent(
    componentContext: ComponentContext,
    @JvmField val list: HistoryListController,
    private val onOpen: (conversationId: String) -> Unit,
) : Component, ComponentContext by componentContext {
    init {
        list.refresh()
    }

    @Composable
    override fun Content(modifier: Modifier) {
        val state by list.state.collectAsState()
        LazyColumn(modifier) {
            items(state.items, key = { it.key.id }) { item ->
                Text(item.title, Modifier.clickable { onOpen(item.key.conversationId) })
            }
        }
    }
}

/** Builds the history listing. Slot one is the conversations' list controller provider. */
class MainComponentFactoryImpl(@JvmField val dependencies: app.bindings.FactoryArguments) {
    fun create(componentContext: ComponentContext, onOpen: (String) -> Unit): MainComponent =
        MainComponent(
            componentContext,
            (dependencies.first as ListControllerProvider).create(componentContext.coroutineScope()),
            onOpen,
        )
}
