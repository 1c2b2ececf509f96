package app.util

import kotlinx.serialization.Serializable

/** A conversation named by its id (a screen argument and a cache key). */
@Serializable
data class ConversationSnapshot(val conversationId: String)
