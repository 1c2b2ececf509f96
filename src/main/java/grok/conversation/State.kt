package grok.conversation

import grok.attachment.AttachmentItem
import kotlinx.serialization.Serializable

/**
 * Immutable UI state for the conversation screen.
 */
@Serializable
data class State(
    val query: String = "",
    val attachmentsEnabled: Boolean = false,
    val isHomePromptSuggestionEnabled: Boolean = false,
    val attachments: Set<AttachmentItem> = emptySet(),
    val isInputFocused: Boolean = true,
    val wasInputFocused: Boolean = isInputFocused,
    val editParentResponseId: String? = null,
    val isStreaming: Boolean = false,
    val displayThink: Boolean = false,
    val displayDeepSearch: Boolean = false,
    val thinkSelected: Boolean = false,
    val deepSearchSelected: Boolean = false
) {
    /**
     * Think and deep search are exclusive. When both are displayed and selected, isThinkActive is
     * true and isDeepSearchActive is false, so think always wins.
     */
    companion object;
    /** Think mode is active only when display flag and selection flag are both true. */
    val isThinkActive: Boolean get() = displayThink && thinkSelected
    /** Deep search is active only when displayed, selected, and think is not active. */
    val isDeepSearchActive: Boolean get() = displayDeepSearch && deepSearchSelected && !isThinkActive
}

/** The screen's state under the preview host's name. */
typealias ChatScreenState = State

/** A list end where nothing loads: the end of a list that has loaded all of its items. */
class ScrollPosition
