package grok.conversation

/** Something the conversation screen's user did: typing, tapping, attaching, toggling a mode. */
interface ConversationEvent

/** One-off effects the conversation screen shows, such as the age-gating sheet. */
sealed class UserProfile
