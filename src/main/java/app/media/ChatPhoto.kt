package app.media

/** A photo of the chat, opened as the root's media screen. */
typealias ChatPhoto = app.grok.Media
