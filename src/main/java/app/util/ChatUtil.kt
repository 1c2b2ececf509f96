package app.util

import java.util.concurrent.ConcurrentHashMap

typealias Attachment = model.ImageAttachment
typealias ResponseSteps = app.chat.ResponseSteps
typealias ConversationSnapshot = model.ConversationSnapshot

/** Identifies an uploaded file within a conversation. */
data class AttachmentKey(val fileId: String, val conversationId: String, val uri: String?)

/** One conversation's chat items and the responses still running on the server. */
data class ConversationResponses(
    val responses: List<app.chat.ChatItem>,
    val inflightResponses: List<grok_api.InflightResponse>,
)

/** The conversations loaded so far, by id. */
class ResponseCache {
    val cache: MutableMap<ConversationSnapshot, ConversationResponses> = ConcurrentHashMap()
    val entries get() = cache
}

object StringUtils {
    fun isBlank(text: String?) = text.isNullOrBlank()
}

object TimeConverter {
    fun convert(instant: java.time.Instant) = kotlinx.datetime.Instant.fromEpochMilliseconds(instant.toEpochMilli())
}
