// Smallest form for the chat issue; the media screens own MediaItem.
package app.media

data class MediaItem(val url: String)
