package grok.conversation

import app.grok.Prompt

/** Something the conversation screen's user did: typing, tapping, attaching, toggling a mode. */
interface ConversationEvent {
    data object Back : ConversationEvent
    data object Close : ConversationEvent
    data object ToolbarActionClicked : ConversationEvent
    data object StopClicked : ConversationEvent
    data object AttachmentMenuClicked : ConversationEvent
    data class ActionRequested(val action: Any?) : ConversationEvent
    data class ItemRequested(val item: Any?) : ConversationEvent
    data class InputFocusChanged(val isFocused: Boolean) : ConversationEvent
    data class QueryChanged(val query: String) : ConversationEvent
    data class ReasoningToggled(val enabled: Boolean) : ConversationEvent
    data class SearchToggled(val enabled: Boolean) : ConversationEvent
    data object VoiceInputFinished : ConversationEvent
    data class SuggestionClicked(val suggestion: Prompt) : ConversationEvent
}

/** The attachment menu was switched on or off for the input. */
data class AttachmentsToggled(val enabled: Boolean) : ConversationEvent

/** The chat's answer started or stopped streaming. */
data class StreamingChanged(val isStreaming: Boolean) : ConversationEvent

/** One-off effects the conversation screen shows, such as the age-gating sheet. */
sealed class UserProfile

/** Voice mode was cancelled: the screen says so. */
data object VoiceModeCancelled : UserProfile()

/** Voice mode started: the age-gating sheet and the cancelled notice close. */
data object VoiceModeStarted : UserProfile()

/** A send the access check refused. */
data object AccessDenied : UserProfile()
