// Smallest form for the chat issue: the content uri type under this package's name.
package media

typealias ContentUri = model.ContentUri

/** A picked gallery item. */
typealias MediaItem = app.media.MediaItem
