// The SuperGrok paywall under the child wiring's name.
package source

typealias SourceComponent = app.subscription.SuperGrokComponent
typealias SourceComponentFactory = app.subscription.SuperGrokComponentFactoryImpl
