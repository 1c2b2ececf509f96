// The child wiring's (app/chat/wiring) names for the auth service and the auth start-up.
package account

typealias AccountService = app.auth.AnonAuthService
typealias AccountStore = app.core.AuthInitialisationUseCase
