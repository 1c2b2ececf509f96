package app.core

/** The app's image loader binding (Coil, ServiceFactory id 1). */
typealias ImageLoaderProvider = app.inject.BindingProvider
