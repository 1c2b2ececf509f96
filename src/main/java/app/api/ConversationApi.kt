package app.api

/** The conversation screen's handle on the chat controller (a DI provider of it). */
typealias ConversationApi = javax.inject.Provider<*>
