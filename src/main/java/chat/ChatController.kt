package chat

import app.chat.GrokChatController
import grok.attachment.AttachmentItem
import model.ImageAttachment

/** The chat controller under the name the conversation screen's submit uses. */
typealias ChatController = GrokChatController

/** The running answer's stream. */
val GrokChatController.generationJob get() = streamJob

/** The chat state the controller streams into. */
val GrokChatController.chatState get() = state

/** Sends [query] under [parentResponseId] with the input's picked files (local content uris). */
fun GrokChatController.send(query: String, parentResponseId: String?, attachments: Set<AttachmentItem>) =
    sendMessage(query, parentResponseId, attachments.map { ImageAttachment(url = it.uri, localUri = it.uri) }.toSet())
