/*
 * Persists sign-in state and the backend's cookies in one private preferences file. A user id
 * alone is the anonymous state, and a user id with a session id is a signed-in session.
 * fetchCredential reads that distinction back, while storeSession and storeAnonUser each write one
 * state and remove the other's marker. Every write uses commit, so it finishes before the call
 * returns.
 */
package credentials

import android.content.Context
import app.auth.AnonUserResponse
import app.auth.GetUserResponse
import auth.AuthSession
import auth.Credential
import auth.StableIdCredential
import okhttp3.Cookie
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import result.ServiceResult

/**
 * The credentials store: the signed-in session or the anonymous user, and the backend's session
 * cookies, kept in the app's preferences so that they survive a restart.
 */
class CredentialsStore(context: Context) : CredentialsRepository {
    /**
     * Every key below, cookies included, lives in this single file.
     */
    private val prefs = context.getSharedPreferences("credentials", Context.MODE_PRIVATE)

    override suspend fun fetchCredential(): Credential? {
        // With no stored user id the result is null; this is also the state after signOut.
        val userId = prefs.getString(USER_ID, null) ?: return null
        // A user id without a session id is returned as a StableIdCredential.
        if (!prefs.contains(SESSION_ID)) return StableIdCredential(userId)
        // Only confirmed sessions are stored; the session itself is the backend's cookie.
        return AuthSession("", "", "", model.SessionStatus.Confirmed, app.ui.compose3.AuthProvider.Default, prefs.getString(X_USER_NAME, null),
            prefs.getString(EMAIL, null), prefs.getString(FIRST_NAME, null), prefs.getString(LAST_NAME, null),
            prefs.getString(PROFILE_IMAGE, null), null, distinctId = userId)
    }

    override fun hasCredentials(): Boolean = prefs.contains(SESSION_ID)

    override fun storeSession(user: GetUserResponse) {
        val (profile, session) = user
        // Removing the private key drops the anonymous user's secret once a session is stored. A
        // null putString removes its key, so a missing profile image leaves no preview URL.
        prefs.edit().putString(USER_ID, session.userId).putString(SESSION_ID, session.sessionId).remove(PRIVATE_KEY)
            .putString(X_USER_NAME, profile.xUserName).putString(EMAIL, profile.email).putString(FIRST_NAME, profile.firstName)
            .putString(LAST_NAME, profile.lastName)
            .putString(PROFILE_IMAGE, (user.profileImage as? ServiceResult.Success)?.value?.previewUrl).commit()
    }

    override fun storeAnonUser(user: AnonUserResponse) {
        // Removing the session id makes hasCredentials false and sends fetchCredential down the
        // anonymous path.
        prefs.edit().putString(USER_ID, user.userId).putString(PRIVATE_KEY, user.privateKey).remove(SESSION_ID).commit()
    }

    override fun signOut() {
        // clear also removes the cookies, since they are kept in the same file.
        prefs.edit().clear().commit()
    }

    /** Each cookie is kept with the URL that set it, under its domain and name. */
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val edit = prefs.edit()
        // The key is prefix, domain and name, so a later cookie with domain d and name n replaces
        // the one stored under cookie:d;n. The value is the setting URL, a tab, then the cookie's
        // string form.
        cookies.forEach { edit.putString("$COOKIE${it.domain};${it.name}", "$url\t$it") }
        edit.commit()
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> =
        prefs.all.filterKeys { it.startsWith(COOKIE) }.values.mapNotNull { entry ->
            val (setBy, cookie) = (entry as String).split('\t', limit = 2)
            // Cookie.parse resolves default domain and path against the setting URL, which is why
            // that URL is kept. Expired cookies are filtered out of the result but are not removed
            // from the file.
            Cookie.parse(setBy.toHttpUrl(), cookie)
        }.filter { it.matches(url) && it.expiresAt > System.currentTimeMillis() }

    private companion object {
        const val USER_ID = "user_id"
        const val SESSION_ID = "session_id"
        const val PRIVATE_KEY = "private_key"
        const val X_USER_NAME = "x_user_name"
        const val EMAIL = "email"
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
        const val PROFILE_IMAGE = "profile_image"
        const val COOKIE = "cookie:"
    }
}
