// The side panel's settings pane under the child wiring's name.
package secondary

typealias SecondaryPaneComponent = app.settings.SettingsComponent
typealias SecondaryPaneComponentFactory = app.settings.SettingsComponentFactoryImpl
typealias DetailService = settings.HistorySettingsRepository
typealias SecondaryConfig = app.settings.SettingsConfig
typealias PlanConfig = app.settings.SettingsConfig.Root
typealias DetailConfig = app.settings.SettingsConfig.History

/** The settings pane's children as its stack holds them. */
class PlanSlot(@JvmField val component: app.components.RootSettingsComponent) : app.grok.Component by component

class DetailSlot(@JvmField val component: app.historysettings.HistorySettingsComponent) : app.grok.Component by component
