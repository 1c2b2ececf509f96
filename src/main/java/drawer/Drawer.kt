// The side panel under the child wiring's name.
package drawer

typealias DrawerComponent = app.sidepanel.SidePanelComponent
typealias DrawerComponentFactory = app.sidepanel.SidePanelComponentFactoryImpl
