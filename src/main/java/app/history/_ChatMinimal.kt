// Smallest form for the chat issue; the history issue owns the history repository.
package app.history

import kotlinx.coroutines.flow.Flow

interface ConversationHistoryRepository {
    /** Ids of conversations deleted or changed in the history. */
    val changedConversations: Flow<String>
}
