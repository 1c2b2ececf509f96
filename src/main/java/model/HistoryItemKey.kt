package model

/**
 * Names a history entry: its own id (conversation id, or the image's response id), the
 * conversation it opens, and for an image its URL.
 */
data class HistoryItemKey(val id: String, val conversationId: String, val imageUrl: String?)
