/*
 * Gives app.media and app.auth types shorter names in package media.
 */
package media

/** A picked gallery item. */
typealias MediaItem = app.media.MediaItem

typealias MediaComponent = app.media.MediaComponent
typealias MediaComponentFactory = app.media.MediaComponentFactoryImpl
typealias MediaService = app.auth.MediaDownloader
