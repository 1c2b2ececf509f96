package app.media

import kotlinx.serialization.Serializable

// Smallest form (start issue): the media screen's argument; the chat issue owns media items.
@Serializable
data class MediaItem(val url: String)
