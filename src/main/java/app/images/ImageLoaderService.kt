package app.images

/** The app's image loader (ServiceFactory kind 1 builds it): Coil 3's. */
typealias ImageLoaderService = coil3.ImageLoader
