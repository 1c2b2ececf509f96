package app.di

/** A provider whose binding is switched in after the graph that uses it is built. */
interface SwitchingProvider<T> : dagger.internal.Provider<T>
