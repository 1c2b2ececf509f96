package grok.conversation

import androidx.datastore.preferences.core.edit
import grok_api.ShareConversationResponse

class ShareConversationResultHandler(
    private val repository: GrokConversationRepoImpl,
    private val conversationId: String,
    private val responseId: String
) {

    /**
     * Stores the returned share link id under this conversation and response, so later share
     * requests reuse it.
     */
    suspend operator fun invoke(response: ShareConversationResponse) {
        val store = repository.shareLinkRepository
        val shareLinkId = response.share_link_id
        val dataStore = with(store) { store.context.dataStore }
        dataStore.edit(ShareLinkUpdate(store, conversationId, responseId, shareLinkId))
    }
}
