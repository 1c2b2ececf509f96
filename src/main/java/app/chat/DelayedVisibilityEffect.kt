package app.chat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun DelayedVisibilityEffect(
    enabled: Boolean,
    items: List<ChatItem>,
    isVisible: MutableState<Boolean>,
) {
    // If enabled and there are no items, wait for 300ms before showing
    if (enabled && items.isEmpty()) {
        // A cancelled coroutine throws out of delay, so visibility is never set then.
        delay(300)
        isVisible.value = true
    } else {
        // Otherwise hide immediately
        isVisible.value = false
    }
}
