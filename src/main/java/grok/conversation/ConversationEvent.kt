package grok.conversation

/** Something the conversation screen's user did: typing, tapping, attaching, toggling a mode. */
interface ConversationEvent

/** One-off effects the conversation screen shows, such as the age-gating sheet. */
sealed class UserProfile

/** Voice mode was cancelled: the screen says so. */
data object VoiceModeCancelled : UserProfile()

/** Voice mode started: the age-gating sheet and the cancelled notice close. */
data object VoiceModeStarted : UserProfile()
