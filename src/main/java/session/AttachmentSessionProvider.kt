package session

/** The signed-in session as the chat sees it. */
interface AttachmentSessionProvider {
    fun currentTierCode(): String?
    fun isCookiePresent(): Boolean
}
