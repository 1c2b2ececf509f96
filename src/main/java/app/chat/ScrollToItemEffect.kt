package app.chat

import androidx.compose.foundation.lazy.LazyListState

suspend fun ScrollToItemEffect(listState: LazyListState) {
    val totalItemsCount = listState.layoutInfo.totalItemsCount
    val finalIndex = totalItemsCount - 1

    listState.scrollToItem(finalIndex) // Ensure the list reaches the last item
    // Read after the jump so layoutInfo reflects the end; needs at least one visible item, as
    // last() throws otherwise.
    val lastVisibleItemOffset = listState.layoutInfo.visibleItemsInfo.last().offset

    // Animate to the last item with the offset of the last visible item
    listState.animateScrollToItem(finalIndex, lastVisibleItemOffset)
}
