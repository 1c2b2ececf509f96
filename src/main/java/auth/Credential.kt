package auth

/** A stored credential: a signed-in session or an anonymous stable id. */
interface Credential {
    fun identifier(): String
}

class StableIdCredential(val stableId: String) : Credential {
    override fun identifier() = stableId
}

/** The signed-in session with its profile: one class, R4.c_2. */
typealias AuthSession = R4.c_2
