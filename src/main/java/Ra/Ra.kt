package Ra

// Renamed dagger.internal types.
typealias b_2 = dagger.internal.Provider<*>
typealias c_2 = dagger.internal.Factory<Any>
