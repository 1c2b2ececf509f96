package app.chat

/** Hands the controller the model used for attachments. */
interface AttachmentModelProvider
