/*
 * Holds a chat error's title, message, parent response id, and optional follow-up action and login
 * redirect source.
 */
package app.chat

data class ErrorItem(
    val title: String,
    val message: String,
    val parentResponseId: String,
    val action: ErrorAction? = null,
    val loginRedirectSource: LoginRedirectSource? = null,
)
