package grok.conversation

import app.history.ConversationHistoryRepository
import app.util.ConversationSnapshot
import kotlinx.coroutines.CoroutineScope

/** Drops the cached responses of each conversation that the history reports as changed or deleted. */
class ConversationHistorySync(
    private val history: ConversationHistoryRepository,
    private val repository: GrokConversationRepoImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        history.changedConversations.collect { repository.responseCache.cache.remove(ConversationSnapshot(it)) }
    }
}
