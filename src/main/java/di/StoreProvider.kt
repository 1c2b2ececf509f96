package di

// Smallest forms (analytics issue): the start issue owns the DI names.

/** A lazily resolved binding (dagger.Lazy). */
typealias StoreProvider = dagger.Lazy<out Any>

typealias BindingProvider<T> = javax.inject.Provider<T>

/** A multi-kind factory of the graph (dagger.internal.Factory). */
typealias Factory<T> = dagger.internal.Factory<T>

/** A binding to a value that already exists (dagger.internal.InstanceFactory). */
typealias InstanceHolder<T> = dagger.internal.InstanceFactory<T>

typealias SingleFactory<T> = dagger.internal.Provider<T>
