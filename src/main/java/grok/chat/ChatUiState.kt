package grok.chat

/** The chat's state as the conversation screen draws it. */
typealias ChatUiState = app.chat.ChatState
