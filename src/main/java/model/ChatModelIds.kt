package model

/** An attachment of a chat message: its shown url, its message and, for uploads, its key. */
data class ImageAttachment(
    val url: String,
    val messageId: String = "",
    val key: app.util.AttachmentKey? = null,
    val caption: String? = null,
    val localUri: String? = null,
) {
    val uri get() = url
}

@JvmInline value class FileUri(val value: String)
@JvmInline value class ContentUri(val uriString: String)
@kotlinx.serialization.Serializable
@JvmInline value class ConversationId(val value: String)

/** A conversation named by its id: a screen argument, a cache key and a log name. */
@kotlinx.serialization.Serializable
data class ConversationSnapshot(val conversationId: String) {
    companion object {
        fun format(conversationId: String) = "Conversation($conversationId)"
    }
}
