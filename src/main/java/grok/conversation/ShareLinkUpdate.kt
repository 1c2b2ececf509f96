package grok.conversation

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** Stores a conversation's share link id under the key that [ShareLinkStore.getShareLink] reads. */
class ShareLinkUpdate(
    private val store: ShareLinkStore,
    private val conversationId: String,
    private val responseId: String,
    private val shareLinkId: String,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[stringPreferencesKey("share_link_" + conversationId + "_" + responseId)] = shareLinkId
    }
}
