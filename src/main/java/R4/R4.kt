// The signed-in user as the app's screens read it, under its R8 package R4.
package R4

typealias i = model.SessionStatus

/**
 * A signed-in session with its profile (the settings screen's header, the model picker's check):
 * d the session's status, f the X handle, g the email, j the profile id, l the display name.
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
) {
    val d: model.SessionStatus get() = sessionStatus
    val f: String? get() = xUserName
    val g: String? get() = email
    val j: String? get() = myProfileId

    /** The first and last name, or null when neither is set. */
    val l: String? get() = listOfNotNull(firstName, lastName).joinToString(" ").ifBlank { null }
}
