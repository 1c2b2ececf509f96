package app.navigation

/** Where a login redirect comes from (a chat error's login action). */
typealias RedirectSource = app.chat.LoginRedirectSource

class RedirectParams(val source: RedirectSource)
