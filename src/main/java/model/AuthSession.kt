package model

import kotlinx.datetime.Instant

/** Identity providers the app can sign in with. */
enum class AuthProvider { X_ANDROID }

/** A backend session's state, from the wire status. */
enum class SessionStatus { InvalidStatus, Pending, Confirmed, Unknown }

/** A session created by the auth backend: the session's user, its id, the account's user id. */
data class AuthSession(
    val sessionUserId: String,
    val sessionId: String,
    val userId: String,
    val status: SessionStatus,
    val expiresAt: Instant?,
)
