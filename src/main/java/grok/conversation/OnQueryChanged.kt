/*
 * Conversation event carrying the new query text as a String.
 */
package grok.conversation

data class OnQueryChanged(val query: String) : ConversationEvent
