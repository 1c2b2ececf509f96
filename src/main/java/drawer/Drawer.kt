// The side panel under the child wiring's name.
package drawer

typealias DrawerComponent = app.sidepanel.SidePanelComponent
typealias DrawerComponentFactory = app.sidepanel.SidePanelComponentFactoryImpl
typealias DrawerPaneConfig = app.sidepanel.PaneConfig
typealias PrimaryPaneConfig = app.sidepanel.PaneConfig.Primary
typealias SecondaryPaneConfig = app.sidepanel.PaneConfig.Secondary

/** The side panel's panes as its stack holds them. */
class PrimaryPaneChild(@JvmField val component: app.historyui.HistoryComponent) : app.grok.Component by component

class SecondaryPaneChild(@JvmField val component: app.settings.SettingsComponent) : app.grok.Component by component

/** The side panel's actions, by kind: 0 the side panel opens its settings pane, 6 the settings pane its history settings. */
class DrawerAction(private val kind: Int, private val receiver: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (receiver as DrawerComponent).openSettings()
        else -> (receiver as app.settings.SettingsComponent).openHistorySettings()
    }
}
