// The history settings under the child wiring's name.
package detail

typealias DetailComponent = app.historysettings.HistorySettingsComponent
typealias DetailComponentFactory = app.historysettings.HistorySettingsComponentFactoryImpl
