package app.api

/** The conversation screen's history repository, as the child wiring hands it over (selector 7). */
typealias ConversationApi = history.HistoryRepository
