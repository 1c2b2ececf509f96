package app.login

import kotlinx.serialization.Serializable

/** What the login screen starts with: the OAuth answer of a login deep link, if any. */
@Serializable
data class LoginArgs(
    val code: String? = null,
    val state: String? = null,
    val error: String? = null,
    val sessionCookie: String? = null,
)
