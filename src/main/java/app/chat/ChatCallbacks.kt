package app.chat

import grok_api.FollowUpSuggestion

/** What the chat list's rows report to the screen. */
interface ChatCallbacks {
    fun onSuggestionClicked(suggestion: FollowUpSuggestion)
    fun onErrorRetryClicked()
    /** The upgrade or login action of [item]'s error. */
    fun onErrorActionClicked(item: ChatItem) {}
}
