package app.history

import history.HistoryRepository
import kotlinx.coroutines.flow.Flow

/** The conversation history (HistoryProvider kind 0), as the chat screen's repository sees it. */
interface ConversationHistoryRepository : HistoryRepository {
    /** Ids of conversations changed (renamed) through this repository. */
    val changedConversations: Flow<String>
}
