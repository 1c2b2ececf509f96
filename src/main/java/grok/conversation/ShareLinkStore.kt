package grok.conversation

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

/** One DataStore per process: a delegate per instance would open the same file twice. */
internal val Context.shareDataStore by preferencesDataStore("share_links")

class ShareLinkStore(internal val context: Context) {

  suspend fun getShareLink(sessionId: String, responseId: String): String? {
    // Key is "share_link_" + sessionId + "_" + responseId; reads one snapshot and returns null
    // when nothing is stored.
    return context.shareDataStore.data.first()[stringPreferencesKey("share_link_" + sessionId + "_" + responseId)]
  }
}
