// The signed-in user as the app's screens read it, under its R8 package R4.
package R4

typealias i = model.SessionStatus

/**
 * A signed-in session with its profile (the settings screen's header, the model picker's check):
 * d the session's status, f the X handle, g the email, j the profile image, l the display name.
 * It is also the stored credential that analytics and voice read as auth.AuthSession.
 */
class c_2(
    @JvmField val accessToken: String,
    @JvmField val refreshToken: String,
    @JvmField val idToken: String,
    @JvmField val sessionStatus: model.SessionStatus,
    @JvmField val authProvider: app.ui.compose3.AuthProvider,
    @JvmField val xUserName: String?,
    @JvmField val email: String?,
    @JvmField val firstName: String?,
    @JvmField val lastName: String?,
    @JvmField val myProfileId: String?,
    @JvmField val currentStepId: String?,
    @JvmField val distinctId: String = "",
    @JvmField val subscriptionsResponse: grok_api_v2.GetSubscriptionsResponse? = null,
    private val xAccountId: String? = null,
) : auth.Credential {
    val d: model.SessionStatus get() = sessionStatus
    val f: String? get() = xUserName
    val g: String? get() = email
    val j: String? get() = myProfileId

    /** The first and last name, or null when neither is set. */
    val l: String? get() = listOf(firstName, lastName).filterNot { it.isNullOrBlank() }.joinToString(" ").ifBlank { null }

    val name: String? get() = l
    val fallbackName: String? get() = xUserName

    override fun identifier() = distinctId

    fun accountId(): String? = xAccountId
}
