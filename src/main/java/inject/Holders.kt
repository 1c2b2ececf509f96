// The child wiring's names for the graph's providers.
package inject

/** An instance binding: the graph's own (app.inject.InstanceProvider), or dagger's that holds the application context. */
typealias InstanceHolder = dagger.internal.Factory<*>
typealias LazyHolder = javax.inject.Provider<*>
