/*
 * A suspend callback that saves a newly issued share link id for one conversation and response
 * pair. It edits the share DataStore of the repository's ShareLinkStore, and shareConversation
 * then finds that link for the same pair before contacting the server.
 */
package grok.conversation

import androidx.datastore.preferences.core.edit
import grok_api.ShareConversationResponse

class ShareConversationResultHandler(
    private val repository: GrokConversationRepoImpl,
    private val conversationId: String,
    private val responseId: String
) : suspend (ShareConversationResponse) -> Unit {

    override suspend operator fun invoke(response: ShareConversationResponse) {
        val store = repository.shareLinkRepository
        val shareLinkId = response.share_link_id
        val dataStore = store.context.shareDataStore
        dataStore.edit(ShareLinkUpdate(store, conversationId, responseId, shareLinkId))
    }
}
