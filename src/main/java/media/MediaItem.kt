package media

/** A picked gallery item. */
typealias MediaItem = app.media.MediaItem
