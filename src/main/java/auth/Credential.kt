package auth

import grok_api_v2.GetSubscriptionsResponse

/** A stored credential: a signed-in session or an anonymous stable id. */
interface Credential {
    fun identifier(): String
}

class StableIdCredential(val stableId: String) : Credential {
    override fun identifier() = stableId
}

class AuthSession(
    val distinctId: String,
    val name: String?,
    val fallbackName: String?,
    val email: String?,
    val subscriptionsResponse: GetSubscriptionsResponse?,
    private val xAccountId: String?,
) : Credential {
    override fun identifier() = distinctId

    fun accountId(): String? = xAccountId
}
