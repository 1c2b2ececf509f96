/*
 * Composable lambda, run inside a SharedTransitionScope, that shows ConversationPreviewScreen
 * backed by a new PreviewGrokViewModel and passes through the given AnimatedVisibilityScope.
 */
package grok.conversation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import app.screens.ConversationPreviewScreen

@OptIn(ExperimentalSharedTransitionApi::class)
val sharedTransitionLayoutPreviewContent: @Composable SharedTransitionScope.(AnimatedVisibilityScope) -> Unit =
  { animatedVisibilityScope ->
    ConversationPreviewScreen(
      viewModel = PreviewGrokViewModel(),
      animatedVisibilityScope = animatedVisibilityScope,
    )
  }
