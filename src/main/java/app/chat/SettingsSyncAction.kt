/*
 * Refreshes the chat state from session and settings. The scroll-to-bottom flag is read once; then
 * the cookie presence, the tier code and that flag are written into state together.
 */
package app.chat

import app.analytics.CredentialKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class SettingsSyncAction(private val viewModel: ChatController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val scrollToBottomByDefault = viewModel.settingsStore.isEnabled(CredentialKind.ANDROID_SCROLL_TO_BOTTOM_BY_DEFAULT)
        // MutableStateFlow.update may run this lambda more than once under contention, so the
        // sessionProvider calls can repeat.
        viewModel.state.update { current ->
            current.copy(
                cookiePresent = viewModel.sessionProvider.isCookiePresent(),
                currentTierCode = viewModel.sessionProvider.currentTierCode(),
                scrollToBottomByDefault = scrollToBottomByDefault,
            )
        }
    }
}
