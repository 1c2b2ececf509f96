package grok.attachment

import kotlinx.serialization.Serializable

/**
 * A file picked for the next message: its content uri, the name it shows under, where it came from
 * and the id of its upload (the uri until an upload gives another).
 */
@Serializable
data class AttachmentItem(
    val uri: String = "",
    val name: String = uri,
    val source: String = "",
    val uploadId: String = uri,
) {
    val id get() = uploadId
}
