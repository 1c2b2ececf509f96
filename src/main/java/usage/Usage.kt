// The model selector's top bar and the settings store, as the child wiring names them.
package usage

typealias UsageService = app.model.ModelComponent
typealias UsageStore = flow.SettingsRepository
