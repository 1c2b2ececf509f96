package credentials

import auth.Credential

// Smallest form (analytics issue): the sign-in issue owns the credential store.

interface CredentialsProvider {
    suspend fun fetchCredential(): Credential?

    /** Whether a signed-in (or anonymous) credential is stored. */
    fun hasCredentials(): Boolean
}

/** The credential store; the backend channel sends its session cookies (a CookieJar). */
interface CredentialsRepository : CredentialsProvider, okhttp3.CookieJar
