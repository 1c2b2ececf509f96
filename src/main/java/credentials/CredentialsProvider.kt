package credentials

import auth.Credential

interface CredentialsProvider {
    suspend fun fetchCredential(): Credential?

    /** Whether a signed-in session is stored; the anonymous user does not count. */
    fun hasCredentials(): Boolean
}

/** The credential store; the backend channel sends its session cookies (a CookieJar). */
interface CredentialsRepository : CredentialsProvider, okhttp3.CookieJar {
    /** Keeps the session of a sign-in (X or Google) with the user's profile. */
    fun storeSession(user: app.auth.GetUserResponse)

    /** Keeps the anonymous user created at start. */
    fun storeAnonUser(user: app.auth.AnonUserResponse)

    /** Sign-out: forgets the credential and the session cookies. */
    fun signOut()
}
