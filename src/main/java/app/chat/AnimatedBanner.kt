/*
 * Draws a round scroll-to-bottom button inside an animated-visibility scope, and a tap launches
 * ScrollToItemEffect on the given list state in the caller's coroutine scope. The bottom offset
 * animates between 112 dp and 64 dp depending on screen size, and navigation-bar and keyboard
 * insets are added before it.
 */
package app.chat

import ai.x.grok.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import icons.AppIcon
import app.icons.AppIcons
import theme.LocalAppColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun AnimatedVisibilityScope.AnimatedBanner(
    isSmallScreen: Boolean,
    isScrolling: Boolean,
    listState: LazyListState,
    coroutineScope: CoroutineScope,
) {
    // Bottom padding depends on isSmallScreen
    val bottomPadding by animateDpAsState(if (isSmallScreen) 112.dp else 64.dp)

    val icon = AppIcons.ArrowDown
    val tint = LocalAppColors.current.icon
    val description = stringResource(id = R.string.scroll_to_bottom_description)
    // The same 12 dp is the end margin outside the circle and the inner inset that shrinks the
    // glyph within the 48 dp box.
    val padding = 12.dp

    // Clip comes before clickable, so the press ripple stays inside the circle.
    AppIcon(
        icon,
        description,
        Modifier.navigationBarsPadding()
            .imePadding()
            .padding(end = padding, bottom = bottomPadding)
            .clip(CircleShape)
            .border(1.dp, LocalAppColors.current.border, CircleShape)
            .background(LocalAppColors.current.surface, CircleShape)
            .clickable(role = Role.Button) {
                // Taps made while the list is already scrolling are ignored, so a jump to the end
                // never starts on top of a running scroll.
                if (!isScrolling) {
                    coroutineScope.launch { ScrollToItemEffect(listState) }
                }
            }
            .size(48.dp)
            .padding(padding),
        tint,
    )
}
