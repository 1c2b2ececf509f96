package app.context

import android.content.Context
import auth.Credential
import credentials.CredentialsRepository
import okhttp3.CookieJar

// Smallest form for the sign-in issue, which writes the real credentials store: until then no
// credential is stored, so the app starts signed out.
class CredentialsStore(val context: Context) : CredentialsRepository, CookieJar by CookieJar.NO_COOKIES {
    override suspend fun fetchCredential(): Credential? = null

    override fun hasCredentials(): Boolean = false
}
