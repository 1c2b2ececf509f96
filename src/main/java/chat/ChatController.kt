package chat

import app.chat.GrokChatController
import grok.attachment.AttachmentItem
import model.ImageAttachment
import grok.conversation.onChatItemClicked
import grok.conversation.onChatPhotoClicked
import grok.conversation.o

/** The chat controller under the name the conversation screen's submit uses. */
typealias ChatController = GrokChatController

/** The running answer's stream. */
val GrokChatController.generationJob get() = streamJob

/** The chat state the controller streams into. */
val GrokChatController.chatState get() = state

/** Sends [query] under [parentResponseId] with the input's picked files (local content uris). */
fun GrokChatController.send(query: String, parentResponseId: String?, attachments: Set<AttachmentItem>) =
    sendMessage(query, parentResponseId, attachments.map { ImageAttachment(url = it.uploadId, localUri = it.uploadId) }.toSet())

/** The conversation screen and its stack, as the child wiring names them. */
typealias ChatComponent = grok.conversation.ConversationComponent
typealias ChatComponentFactory = grok.conversation.ConversationComponentFactoryImpl
typealias ChatArgs = grok.conversation.ConversationArgs
typealias ChatConfig = grok.conversation.ConversationConfig
typealias ChatPanelConfig = grok.conversation.ConversationConfig.Home
typealias ChatConversationConfig = grok.conversation.ConversationConfig.Chat

/** The home panel's and the chat's factories that the conversation screen holds. */
val ChatComponent.panelFactory get() = sessionStore
val ChatComponent.conversationFactory get() = chatStore

/** The conversation screen's children: the home panel (nothing held), or the chat of a conversation. */
class EmptyChatSlot : grok.conversation.ConversationHost.Child

class ConversationChatSlot(@JvmField val component: app.chat.ChatMessageComponent) : grok.conversation.ConversationHost.Child

/**
 * The chat's host callbacks over the conversation screen: 0 a photo (a tapped MediaItem) opens on the root, 1 a sent message goes back into the input,
 * else the plan's limit (an UpgradeReason) opens the paywall, as the model selector's SuperGrok link does.
 */
class ChatAction(private val chat: ChatComponent, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p: Any?) = when (kind) {
        0 -> chat.onChatPhotoClicked(app.media.ChatPhoto(p as app.media.MediaItem))
        1 -> chat.onChatItemClicked(p as app.chat.ChatItem)
        else -> chat.callbacks.o("rateLimit")
    }
}
