package app.conversation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.chat.AnimatedBanner
import app.chat.ScrollToEndEffect

/**
 * The scroll-to-bottom button, shown while the user has scrolled up; an error row below the list
 * lifts it higher. Taps are ignored while the list scrolls.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BoxScope.ChatSuggestionsRow(listState: LazyListState, isStreaming: Boolean, isError: Boolean, isScrolledUp: Boolean) {
    val scope = rememberCoroutineScope()
    AnimatedVisibility(isScrolledUp, Modifier.align(Alignment.BottomEnd)) {
        AnimatedBanner(isError, listState.isScrollInProgress, listState, scope)
    }
}

/** Follows the item count: new items scroll the list to its end (always, when [scrollOnUpdate]). */
@Composable
fun SuggestionsCount(count: Int, listState: LazyListState, scrollOnUpdate: Boolean) {
    val lastCount = remember { mutableIntStateOf(0) }
    val initialScrollDone = remember { mutableStateOf(false) }
    val hasAutoScrolled = remember { mutableStateOf(false) }
    val itemCount = remember(listState) { androidx.compose.runtime.derivedStateOf { listState.layoutInfo.totalItemsCount } }
    LaunchedEffect(count, itemCount.value) {
        // Only once the list has laid out the items (one for each): the last index is read from its
        // layout, which lags the count by a frame, and a run before it records the count unscrolled.
        if (itemCount.value == count) ScrollToEndEffect(count, scrollOnUpdate, listState, lastCount, initialScrollDone, hasAutoScrolled, itemCount)
    }
}
