package app.sidepanel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.grok.Component
import app.historyui.HistoryComponent
import app.historyui.HistoryComponentFactoryImpl
import app.inject.InstanceProvider
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext

/** The side panel: its primary pane is the history (the settings pane is not in the build). */
class SidePanelComponent(componentContext: ComponentContext, historyFactory: HistoryComponentFactoryImpl, onOpen: (String) -> Unit) :
    Component, ComponentContext by componentContext {
    val history: HistoryComponent = historyFactory.create(childContext("history"), onOpen)

    @Composable
    override fun Content(modifier: Modifier) = history.Content(modifier)
}

/** Builds the side panel. Slots: history factory, settings factory, credentials. */
class SidePanelComponentFactoryImpl(@JvmField val dependencies: app.args.TripleArguments) {
    fun create(componentContext: ComponentContext, onOpen: (String) -> Unit): SidePanelComponent =
        SidePanelComponent(componentContext, (dependencies.first as InstanceProvider).instance as HistoryComponentFactoryImpl, onOpen)
}
