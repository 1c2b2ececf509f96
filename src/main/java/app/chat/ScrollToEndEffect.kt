package app.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

suspend fun ScrollToEndEffect(
    messageCount: Int,
    scrollOnUpdate: Boolean,
    listState: LazyListState,
    lastMessageCount: MutableIntState,
    initialScrollDone: MutableState<Boolean>,
    hasAutoScrolled: MutableState<Boolean>,
    itemCount: State<Int>,
) {
    val addedCount = messageCount - lastMessageCount.intValue

    // Scroll on request, or when messages were added since the last run; an empty list stays at its
    // start (there is no last item to scroll to).
    if (scrollOnUpdate && (initialScrollDone.value || !hasAutoScrolled.value) ||
        lastMessageCount.intValue != messageCount && addedCount >= 0 && messageCount > 0 && itemCount.value > 1
    ) {
        hasAutoScrolled.value = true
        listState.animateScrollToItem((itemCount.value - 1).coerceAtLeast(0))
    }

    // Recorded even when no scroll happened.
    lastMessageCount.intValue = messageCount
    initialScrollDone.value = true
}
