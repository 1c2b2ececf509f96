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
import bindings.FourSlots
import bindings.PairBinding
import dispatch.WorkContext
import javax.inject.Provider
import primary.ListingConfig
import primary.ListingSlot
import primary.PrimaryConfig
import primary.SearchConfig
import primary.SearchSlot
import tracking.Tracker

/**
 * The side panel's history pane: the search field, then the listing or, while searching, the results. Its [callbacks]
 * are, by position: a picked conversation's id (it opens), a picked media item, back, and the settings pane's opening.
 */
class HistoryComponent(
    componentContext: ComponentContext,
    @JvmField val callbacks: FourSlots,
    workContext: WorkContext,
    @JvmField val listingFactory: MainComponentFactoryImpl,
    @JvmField val searchFactory: SearchComponentFactoryImpl,
    tracker: Tracker,
) : Component, ComponentContext by componentContext {
    val main: MainComponent = (child(ListingConfig, childContext("main")) as ListingSlot).component
    val search: SearchComponent = (child(SearchConfig(""), childContext("search")) as SearchSlot).component

    private fun child(config: PrimaryConfig, context: ComponentContext): Component = when (config) {
        ListingConfig -> ListingSlot(listingFactory.create(context, PairBinding(25, callbacks.first, callbacks.second)))
        is SearchConfig -> SearchSlot(searchFactory.create(context, config.initialKeyword, callbacks.first))
    }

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
    fun create(componentContext: ComponentContext, callbacks: FourSlots): HistoryComponent =
        HistoryComponent(
            componentContext,
            callbacks,
            (dependencies.second as Provider<*>).get() as WorkContext,
            (dependencies.third as InstanceProvider).instance as MainComponentFactoryImpl,
            (dependencies.fourth as InstanceProvider).instance as SearchComponentFactoryImpl,
            (dependencies.fifth as Provider<*>).get() as Tracker,
        )
}
