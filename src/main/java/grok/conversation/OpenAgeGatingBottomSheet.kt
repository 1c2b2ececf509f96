/*
 * A UserProfile subtype that wraps one ConversationEvent as sourceEvent.
 */
package grok.conversation

data class OpenAgeGatingBottomSheet(
    val sourceEvent: ConversationEvent,
) : UserProfile()
