package config

/** The auth start-up under the call helpers' name (one type: app.core.AuthInitialisationUseCase). */
typealias ClientOptions = app.core.AuthInitialisationUseCase
