package auth

/** One type: app.core.AuthInitialisationUseCase. */
typealias AuthInitialisationUseCase = app.core.AuthInitialisationUseCase
