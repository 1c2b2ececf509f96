package app.historyui

import androidx.compose.runtime.Composable
import app.chat.wiring.ComponentFactoryReference
import androidx.compose.ui.Modifier
import app.grok.Component
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.search.SearchComponent
import app.search.SearchComponentFactoryImpl
import app.ui2.MainComponent
import app.ui2.MainComponentFactoryImpl
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import bindings.FourSlots
import dispatch.WorkContext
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

    /** The listing and the search as the child wiring's selector 10 builds them. */
    private fun child(config: PrimaryConfig, context: ComponentContext): Component =
        ComponentFactoryReference(
            2, this, HistoryComponent::class.java, "child",
            "child(Lapp/historyui/PrimaryConfig;Lcom/arkivanov/decompose/ComponentContext;)Lapp/grok/Component;", 0, 10,
        )(config, context) as Component

    @Composable
    override fun Content(modifier: Modifier) {
        val query by search.query.collectAsState()
        Column(modifier) {
            search.Content(Modifier)
            if (query.isBlank()) main.Content(Modifier)
        }
    }
}

/** The history pane's bindings, which the child wiring builds it from. Slots: main context, listing factory, search factory, credentials. */
class HistoryComponentFactoryImpl(@JvmField val dependencies: app.deps.ComponentDependencies)
