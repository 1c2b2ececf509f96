package app.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable

/** One list item per chat item, drawn by [itemContent]; an item with an error gets the retry row under it. */
@Suppress("UNUSED_PARAMETER")
@OptIn(ExperimentalSharedTransitionApi::class)
fun LazyListScope.chatItems(
    items: List<ChatItem>,
    state: ChatScreenState,
    boxScope: BoxWithConstraintsScope,
    contentPadding: PaddingValues,
    callbacks: ChatCallbacks,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    itemContent: @Composable (ChatItem) -> Unit,
) {
    itemsIndexed(items, key = { _, item -> item.id }) { index, item ->
        itemContent(item)
        if (item.error != null) ErrorRetryBanner(index, items, callbacks)
    }
}
