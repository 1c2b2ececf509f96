// The side panel under the child wiring's name.
package drawer

typealias DrawerComponent = app.sidepanel.SidePanelComponent
typealias DrawerComponentFactory = app.sidepanel.SidePanelComponentFactoryImpl
typealias DrawerPaneConfig = app.sidepanel.PaneConfig
typealias PrimaryPaneConfig = app.sidepanel.PaneConfig.Primary
typealias SecondaryPaneConfig = app.sidepanel.PaneConfig.Secondary

/** The side panel's panes as its stack holds them. */
class PrimaryPaneChild(@JvmField val component: app.historyui.HistoryComponent)

class SecondaryPaneChild(@JvmField val component: app.settings.SettingsComponent)
