/*
 * Renders ChatScreenContent within a shared-transition scope. It passes on the given
 * animated-visibility scope, an empty lambda, zero content padding and a rectangular fill in the
 * theme's background color.
 */
package app.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.conversation.ChatScreenContent
import app.theme.LocalAppColors

/**
 * The opt-in is required because the shared-transition scope types are marked experimental.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.SharedTransitionPreview(
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    ChatScreenContent(
        {},
        animatedVisibilityScope,
        PaddingValues(),
        Modifier.background(LocalAppColors.current.background, RectangleShape),
    )
}
