/*
 * Draws the conversation screen from a PreviewGrokViewModel: the input's model name as plain text,
 * then the chat list, which takes the column's remaining height.
 */
package app.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.chat.ChatScreenState
import app.conversation.ChatScreenContent
import grok.conversation.PreviewGrokViewModel

/** The conversation screen over [viewModel]'s fixed state: the input's model name, then the chat list. */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.ConversationPreviewScreen(viewModel: PreviewGrokViewModel, animatedVisibilityScope: AnimatedVisibilityScope) {
    // Both flows are collected, so the preview recomposes whenever the input state or the response
    // state changes.
    val input = viewModel.inputState.collectAsState().value
    val response = viewModel.responseState.collectAsState().value
    Column {
        Text(input.modelName)
        // The first lambda does nothing here, and the response's pending flag becomes the chat's
        // streaming state.
        ChatScreenContent(
            {},
            animatedVisibilityScope,
            PaddingValues(),
            Modifier.weight(1f),
            viewModel.scrollState.uiData.items,
            ChatScreenState(isStreaming = response.isResponsePending),
        )
    }
}
