package grok.conversation

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

internal class ShareLinkStore(private val context: Context) {

  private val Context.shareDataStore by preferencesDataStore("share_links")

  suspend fun getShareLink(sessionId: String, responseId: String): String? {
    // Key is "share_link_" + sessionId + "_" + responseId; reads one snapshot and returns null
    // when nothing is stored.
    return context.shareDataStore.data.first()[stringPreferencesKey("share_link_" + sessionId + "_" + responseId)]
  }
}
