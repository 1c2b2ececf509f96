/*
 * Shows an error row with a retry action and tells it whether this row sits at the list's final
 * index.
 */
package app.chat

import ai.x.grok.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui.GatewayDisclaimerRow

@Composable
fun ErrorRetryBanner(
    index: Int,
    items: List<ChatItem>,
    callbacks: ChatCallbacks,
) {
    val message = stringResource(id = R.string.error_retry_message)

    // Only the last item of the list gets marked as such
    val isLast = index == items.lastIndex

    // Keyed on callbacks, the bound reference stays the same object across recompositions.
    val onErrorRetryClicked = remember(callbacks) {
        callbacks::onErrorRetryClicked
    }

    GatewayDisclaimerRow(message, onErrorRetryClicked, isLast)
}
