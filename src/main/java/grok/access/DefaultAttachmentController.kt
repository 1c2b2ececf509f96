package grok.access

/** The access check the conversation screen holds (true: allowed, false: denied, null: ask first). */
typealias DefaultAttachmentController = access.AccessController
