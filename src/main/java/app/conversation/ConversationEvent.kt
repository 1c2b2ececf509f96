package app.conversation

/** A conversation to open, as GrokStackAction kind 5 hands it to a [app.history.ConversationHandler]. */
data class ConversationEvent(val conversationId: String, val selectedId: String, val responseId: String?)
