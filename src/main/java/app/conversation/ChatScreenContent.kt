/*
 * Draws the chat list inside a BoxWithConstraints and hands it all to SuggestionsBox. Its
 * callbacks ignore suggestion and retry taps, so the list only shows items.
 */
package app.conversation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.ChatCallbacks
import app.chat.ChatItem
import app.chat.ChatScreenState
import app.chat.SuggestionsBox
import grok_api.FollowUpSuggestion

/** The chat list as the home draws it, over [items] drawn by [itemContent]; its suggestion and retry taps do nothing. */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.ChatScreenContent(
    itemContent: @Composable (ChatItem) -> Unit,
    animatedVisibilityScope: AnimatedVisibilityScope,
    contentPadding: PaddingValues,
    modifier: Modifier,
    items: List<ChatItem> = emptyList(),
    state: ChatScreenState = ChatScreenState(),
) = BoxWithConstraints(modifier) {
    // this@ChatScreenContent passes the outer shared-transition scope, not the box scope that
    // "this" names inside the lambda.
    SuggestionsBox(contentPadding, items, state, IgnoredChatCallbacks, this@ChatScreenContent, animatedVisibilityScope, itemContent, emptyList())
}

/**
 * onErrorActionClicked keeps the interface's empty default, so upgrade and login taps are ignored
 * too.
 */
private object IgnoredChatCallbacks : ChatCallbacks {
    override fun onSuggestionClicked(suggestion: FollowUpSuggestion) {}
    override fun onErrorRetryClicked() {}
}
