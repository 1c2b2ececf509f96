package di

// Smallest forms (analytics issue): the start issue owns the DI names.

/** A lazily resolved binding (dagger.Lazy). */
typealias StoreProvider = dagger.Lazy<out Any>

typealias BindingProvider<T> = javax.inject.Provider<T>
