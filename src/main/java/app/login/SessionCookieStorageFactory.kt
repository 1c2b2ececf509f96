package app.login

import dagger.internal.Factory

// Smallest form (start issue): where the login screen keeps the session cookie; no member is read yet.
class SessionCookieStorage

/** Builds the SessionCookieStorage; it takes no bindings. */
class SessionCookieStorageFactory private constructor() : Factory<Any> {
    override fun get(): Any = SessionCookieStorage()

    companion object {
        @JvmField val INSTANCE = SessionCookieStorageFactory()
    }
}
