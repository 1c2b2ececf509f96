package app.chat

/** What the chat list shows besides its items. */
data class ChatScreenState(
    val isStreaming: Boolean = false,
    val hideSuggestions: Boolean = false,
    val isError: Boolean = false,
    /** Whether the list follows new items to its end (the scroll-to-bottom-by-default gate). */
    val scrollPosition: Boolean = false,
)
