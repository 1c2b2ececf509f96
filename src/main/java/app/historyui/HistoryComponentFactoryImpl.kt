package app.historyui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.grok.Component
import app.inject.InstanceProvider
import app.ui2.MainComponent
import app.ui2.MainComponentFactoryImpl
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext

/** The side panel's history pane; it shows the listing (its search pane is not in the build). */
class HistoryComponent(componentContext: ComponentContext, mainFactory: MainComponentFactoryImpl, onOpen: (String) -> Unit) :
    Component, ComponentContext by componentContext {
    val main: MainComponent = mainFactory.create(childContext("main"), onOpen)

    @Composable
    override fun Content(modifier: Modifier) = main.Content(modifier)
}

/** Builds the history pane. Slots: main context, listing factory, search factory, credentials. */
class HistoryComponentFactoryImpl(@JvmField val dependencies: app.deps.ComponentDependencies) {
    fun create(componentContext: ComponentContext, onOpen: (String) -> Unit): HistoryComponent =
        HistoryComponent(componentContext, (dependencies.second as InstanceProvider).instance as MainComponentFactoryImpl, onOpen)
}
