// The side panel's history pane under the child wiring's name.
package primary

typealias PrimaryPaneComponent = app.historyui.HistoryComponent
typealias PrimaryPaneComponentFactory = app.historyui.HistoryComponentFactoryImpl

/** The settings children's bound references (kinds 6 to 10 of the no-argument references). */
typealias PaneFunctionReference = E.G_2

/** The history pane's children: the listing, and the search opened with [SearchConfig.initialKeyword]. */
@kotlinx.serialization.Serializable
sealed interface PrimaryConfig

@kotlinx.serialization.Serializable
data object ListingConfig : PrimaryConfig

@kotlinx.serialization.Serializable
data class SearchConfig(val initialKeyword: String) : PrimaryConfig

class ListingSlot(@JvmField val component: app.ui2.MainComponent) : app.grok.Component by component

class SearchSlot(@JvmField val component: app.search.SearchComponent) : app.grok.Component by component
