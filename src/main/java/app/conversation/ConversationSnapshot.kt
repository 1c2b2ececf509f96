package app.conversation

typealias ConversationSnapshot = app.util.ConversationSnapshot
