package session

/** The signed-in session as the chat sees it. */
interface AttachmentSessionProvider {
    fun currentTierCode(): String?
    fun isCookiePresent(): Boolean
}

/** The error banner's factory, as the child wiring names it. */
typealias SessionController = app.host.HostFactory
