// The landing screen under the child wiring's name.
package info

typealias InfoComponent = app.standby.StandbyComponent
typealias InfoComponentFactory = app.standby.StandbyComponentFactoryImpl
