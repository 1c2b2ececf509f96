package app.di

/** Names of the activity graph's bindings as the chat screen's dependencies take them. */
typealias Dependency = javax.inject.Provider<*>
typealias ComponentFactory = app.inject.InstanceProvider
typealias ChatNavigator = javax.inject.Provider<*>
typealias Provider<T> = javax.inject.Provider<T>
