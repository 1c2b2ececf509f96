// The child wiring's name for the home panel's factory (ChatScreenDependencies.homeComponentFactory).
package panel

typealias PanelService = app.homeui.HomeComponentFactoryImpl
