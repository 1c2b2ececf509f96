/*
 * Chooses the starting screen from a flag, stores the flag in initialized, then replaces the
 * navigation stack with a single config.
 */
package app.grok

import app.analytics.AnalyticsSink
import app.analytics.CredentialKind
import app.login.LoginArgs

suspend fun loginCoroutine(
    self: DefaultGrokComponent,
    loginService: AnalyticsSink
) {
    val enabled = loginService.isEnabled(CredentialKind.ANDROID_START_WITH_LOGIN_ENABLED)
    self.initialized = enabled
    val nav = self.navigation
    // Callback kinds 0 and 1 both return without doing anything.
    if (enabled) {
        nav.navigate({ listOf(Login(loginArgs = LoginArgs())) }, ListPairAction(0))
    } else {
        nav.navigate({ listOf(ConversationAndHistory(initialConversationId = null)) }, ListPairAction(1))
    }
}
