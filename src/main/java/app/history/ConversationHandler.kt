package app.history

import app.conversation.ConversationEvent

/** Opens the conversations GrokStackAction kind 5 hands it. */
fun interface ConversationHandler {
    fun onEvent(event: ConversationEvent)
}
