// The side panel's settings pane under the child wiring's name.
package secondary

typealias SecondaryPaneComponent = app.settings.SettingsComponent
typealias SecondaryPaneComponentFactory = app.settings.SettingsComponentFactoryImpl
typealias DetailService = settings.HistorySettingsRepository
