/*
 * Holds one nullable ConversationSnapshot, which toString prints under the shorter name Args.
 */
package grok.conversation

import app.util.ConversationSnapshot

data class ConversationArgs(
    val initialConversationId: ConversationSnapshot?,
) {
    override fun toString(): String = "Args(initialConversationId=$initialConversationId)"
}
