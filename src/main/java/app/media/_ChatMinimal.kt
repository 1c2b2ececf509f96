// Smallest form for the chat issue; the media screens own MediaItem.
package app.media

import kotlinx.serialization.Serializable

@Serializable
data class MediaItem(val url: String)
