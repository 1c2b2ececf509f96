// The root settings under the child wiring's name.
package plan

typealias PlanComponent = app.components.RootSettingsComponent
typealias PlanComponentFactory = app.components.RootSettingsComponentFactoryImpl
