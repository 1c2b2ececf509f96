package app.media

/** A picked file, under the name the conversation events use. */
typealias Attachment = grok.attachment.AttachmentItem
