package app.chat

import app.analytics.CredentialKind
import kotlinx.coroutines.flow.update

internal class SettingsSyncAction(private val viewModel: ChatController) {
    suspend operator fun invoke() {
        // update may rerun this lambda under contention, so the store and analytics can be read
        // more than once.
        viewModel.state.update { current ->
            current.copy(
                hasCachedSettings = viewModel.settingsStore.read(),
                hasPendingSettings = viewModel.settingsStore.readPending(),
                isEnabled = viewModel.analytics.isEnabled(CredentialKind.ANDROID_SCROLL_TO_BOTTOM_BY_DEFAULT),
            )
        }
    }
}
