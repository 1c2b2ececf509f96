/*
 * Lays out the chat as a lazy column that fills the box, with follow-up suggestions, a status row
 * and a count widget drawn over it. All of them are driven by one remembered list state.
 * Suggestions show only once the list can no longer scroll forward, that is, at its end. Their
 * bottom offset animates higher while an error is shown. ChatStatusEffect receives the streaming
 * and hide-suggestions flags.
 */
package app.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.conversation.ChatSuggestionsRow
import app.conversation.SuggestionsCount
import app.layout.combinePaddingValues
import app.suggestions.ChatStatusEffect
import app.suggestions.GrokSuggestions
import grok_api.FollowUpSuggestion

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun BoxWithConstraintsScope.SuggestionsBox(
    contentPadding: PaddingValues,
    items: List<ChatItem>,
    state: ChatScreenState,
    callbacks: ChatCallbacks,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    itemContent: @Composable (ChatItem) -> Unit,
    suggestions: List<FollowUpSuggestion>,
) {
    // This single list state feeds the column, the scroll check, ChatSuggestionsRow and
    // SuggestionsCount, so they all read the same scroll position.
    val listState = rememberLazyListState()

    // The caller's padding is merged with 16 dp side insets and an 8 dp top inset, and no extra
    // bottom inset is added.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = combinePaddingValues(
            contentPadding,
            PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp),
        ),
    ) {
        chatItems(
            items,
            state,
            this@SuggestionsBox,
            contentPadding,
            callbacks,
            sharedTransitionScope,
            animatedVisibilityScope,
            itemContent,
        )
    }

    ChatStatusEffect(state.isStreaming, state.hideSuggestions)

    val bottomPadding by animateDpAsState(if (state.isError) 108.dp else 56.dp)
    // Through derivedStateOf, readers recompose only when canScrollForward flips, not on every
    // scroll offset change. For example, it stays true while any content lies below the viewport.
    val isScrolledUp by remember { derivedStateOf { listState.canScrollForward } }

    val isVisible = !isScrolledUp
    val onSuggestionClicked = remember(callbacks) { callbacks::onSuggestionClicked }

    GrokSuggestions(
        isVisible = isVisible,
        suggestions = suggestions,
        onSuggestionClicked = onSuggestionClicked,
        modifier = Modifier.navigationBarsPadding().imePadding().padding(bottom = bottomPadding),
    )

    ChatSuggestionsRow(listState, state.isStreaming, state.isError, isScrolledUp)

    SuggestionsCount(items.size, listState, state.scrollPosition)
}
