package messaging

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * Calls the service only when the token differs from the stored one. It saves the token and sets
 * registered only after the call succeeds.
 */
internal suspend fun FcmTokenRepository.registerToken(token: String?) {
    val storedToken = fetchToken()
    // Two nulls compare equal, so a missing token with nothing stored takes the else branch and
    // marks the repository registered.
    if (storedToken != token) {
        // A null token that differs from a stored one returns here, leaving the store and the flag
        // unchanged.
        val tokenToRegister = token ?: return
        if (withContext(
                dispatcher
            ) { RegisterFcmTokenCoroutine.registerFcmToken(this@registerToken, tokenToRegister) }
        ) {
            context.dataStore.edit { prefs -> prefs[FcmTokenRepository.tokenKey] = tokenToRegister }
            registered = true
        }
    } else {
        Logger.log("FCM token has been registered", null)
        registered = true
    }
}
