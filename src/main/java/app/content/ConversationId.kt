package app.content

/** A conversation named by its id, as the conversation screen takes it. */
typealias ConversationId = model.ConversationSnapshot
