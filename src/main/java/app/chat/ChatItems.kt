package app.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import ai.x.grok.R

/** One list item per chat item, drawn by [itemContent]; an item with an error gets its action's row under it. */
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
        // The newest turn is at least as high as the list's room (the box less the list's padding,
        // 8 dp on top), so scrolled to, it stands at the top and its answer grows in view.
        val room = boxScope.maxHeight - contentPadding.calculateTopPadding() - contentPadding.calculateBottomPadding() - 8.dp
        Column(if (index == items.lastIndex) Modifier.heightIn(min = room.coerceAtLeast(0.dp)) else Modifier) {
            itemContent(item)
            // An upgrade or login action shows the error with its button; any other error the retry row.
            when (val action = item.error?.action) {
                ErrorAction.UPGRADE, ErrorAction.LOGIN -> {
                    Text(item.error.title)
                    TextButton({ callbacks.onErrorActionClicked(item) }) {
                        Text(stringResource(if (action == ErrorAction.UPGRADE) R.string.error_upgrade_action else R.string.sign_in))
                    }
                }
                else -> if (item.error != null) ErrorRetryBanner(index, items, callbacks)
            }
        }
    }
}
