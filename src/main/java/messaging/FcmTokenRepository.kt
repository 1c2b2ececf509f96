/*
 * Holds the dependencies and state shared by the token registration code. The last registered
 * token is kept under one key in a preferences DataStore named "fcm" and is read back by
 * fetchToken. The registered flag can be set only within this module and starts false.
 */
package messaging

import analytics.Analytics
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import clients.ClientProvider
import config.ClientOptions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

class FcmTokenRepository(
    internal val context: Context,
    internal val registry: ClientOptions,
    internal val authHelper: ClientProvider,
    internal val scopeProvider: Analytics,
    internal val scope: CoroutineScope,
    internal val dispatcher: CoroutineDispatcher
) {
    companion object {
        /**
         * Key that registerToken writes after a successful registration and that fetchToken reads.
         */
        internal val tokenKey: Preferences.Key<String> = stringPreferencesKey("token")
    }

    internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore("fcm")

    var registered: Boolean = false
        internal set

    internal suspend fun fetchToken(): String? {
        // Returns null when the store emits nothing or holds no value for the key.
        return context.dataStore.data.firstOrNull()?.get(tokenKey)
    }
}
