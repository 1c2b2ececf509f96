package app.analytics

/** The signed-in user's traits, as sent to Mixpanel, Statsig and Intercom. */
class UserProfile(
    private val email: String?,
    private val name: String?,
    private val fullName: String?,
    private val xAccountId: String?,
    private val subscriptions: String?,
    private val xClientId: String?,
) {
    /** Absent values are left out rather than sent as null. */
    fun properties(): Map<String, Any> = listOfNotNull(
        email?.let { "email" to it },
        name?.let { "name" to it },
        fullName?.let { "full_name" to it },
        xAccountId?.let { "x_account_id" to it },
        subscriptions?.let { "subscriptions" to it },
        xClientId?.let { "x_client_id" to it },
    ).toMap()
}

/** What analytics needs of the chat controller: the open conversation. */
interface ActiveConversationObserver {
    fun activeConversationId(): String?
}
