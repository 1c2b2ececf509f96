// The child wiring's names for the graph's providers.
package inject

typealias InstanceHolder = app.inject.InstanceProvider
typealias LazyHolder = javax.inject.Provider<*>
