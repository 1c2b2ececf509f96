package app.core

/** The same use case under the package its model-picker callers import. */
typealias AuthInitialisationUseCase = auth.AuthInitialisationUseCase
