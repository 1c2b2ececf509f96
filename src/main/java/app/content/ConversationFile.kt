package app.content

/** The picked-file type under the name the conversation component uses. */
typealias ConversationFile = grok.attachment.AttachmentItem
