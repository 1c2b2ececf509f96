package app.suggestions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import grok_api.FollowUpSuggestion

/** While an answer streams the keyboard stays closed, so the answer is not hidden under it. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ChatStatusEffect(isStreaming: Boolean, hideSuggestions: Boolean) {
    val keyboard = LocalSoftwareKeyboardController.current
    LaunchedEffect(isStreaming) { if (isStreaming) keyboard?.hide() }
}

/**
 * The follow-up suggestions, one chip each (theme.ComposeContentLambda kind 2), at the bottom of the
 * chat's box; a tap hands the suggestion to [onSuggestionClicked].
 */
@Composable
fun BoxScope.GrokSuggestions(
    isVisible: Boolean,
    suggestions: List<FollowUpSuggestion>,
    onSuggestionClicked: (FollowUpSuggestion) -> Unit,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(isVisible && suggestions.isNotEmpty(), modifier.align(Alignment.BottomCenter)) {
        B0.composableAs<@Composable () -> Unit>(theme.ComposeContentLambda(2, suggestions, onSuggestionClicked))()
    }
}
