/*
 * Supplies animated-visibility content that shows a typing indicator in the theme's indicator
 * color, sized by K1.f_2(12).
 */
package app.agent.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import md.TypingIndicator
import theme.LocalAppColors

val AnimatedVisibilityContent2: @Composable AnimatedVisibilityScope.() -> Unit = {
    TypingIndicator(
        size = K1.f_2(12),
        color = LocalAppColors.current.indicator,
    )
}
