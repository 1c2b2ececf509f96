// Smallest form for the chat issue; the media screens own MediaItem.
package app.media

import kotlinx.serialization.Serializable

/** An image of the chat, by its uri ([b], as the viewer's Save reads it). */
@Serializable
data class MediaItem(val url: String) : o.i {
    override val b get() = url
}
