// The side panel under the child wiring's name.
package drawer

typealias DrawerComponent = app.sidepanel.SidePanelComponent
typealias DrawerComponentFactory = app.sidepanel.SidePanelComponentFactoryImpl
typealias DrawerPaneConfig = app.sidepanel.PaneConfig
typealias PrimaryPaneConfig = app.sidepanel.PaneConfig.Primary
typealias SecondaryPaneConfig = app.sidepanel.PaneConfig.Secondary
