package grok.conversation

import app.media.Attachment

/**
 * Requests removal of this one attachment from the selection.
 */
internal data class OnRemoveAttachment(val attachment: Attachment) : ConversationEvent
