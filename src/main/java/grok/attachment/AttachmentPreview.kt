package grok.attachment

/** An entry of the input bar's attachment strip, in the form the conversation's remove action takes. */
typealias AttachmentPreview = app.upload.InputAttachmentState

/** The id the conversation's attachments know the entry by: its content uri (an [AttachmentItem]'s uploadId). */
val AttachmentPreview.id: String? get() = localContentUri.uriString
