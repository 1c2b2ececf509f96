// The history list under the child wiring's name.
package listing

typealias ListingComponent = app.ui2.MainComponent
typealias ListingComponentFactory = app.ui2.MainComponentFactoryImpl
typealias ControllerProvider = app.ui2.ListControllerProvider
