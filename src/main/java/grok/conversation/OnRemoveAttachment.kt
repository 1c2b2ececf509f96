/*
 * Conversation event naming an attachment to remove by its identifier string.
 */
package grok.conversation

internal data class OnRemoveAttachment(val identifier: String) : ConversationEvent
