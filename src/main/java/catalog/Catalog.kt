package catalog

/** The conversation and media history repositories, as the child wiring names them. */
typealias CatalogService = history.HistoryRepository
