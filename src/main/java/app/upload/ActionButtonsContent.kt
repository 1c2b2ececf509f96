/*
 * Builds the body of an animated content slot keyed by a pair: the first value asks for the think
 * button and the second says deep search is already active. The branches are checked in order. The
 * think button wins over everything, the deep search button appears only when it is offered and
 * not yet active, and otherwise the send button is shown. Each click handler is wrapped in
 * remember keyed on its callback, so the same lambda instance is reused across recompositions
 * until that callback changes.
 */
package app.upload

import ai.x.grok.R
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.colors.resolveColor
import app.components.ActionIcon
import app.icons.AppIcons
import app.icons.IconRes
import app.lambdas.ModifierLambda
import app.modifiers.applyIf
import app.palette.MutedIconPrimary
import app.palette.MutedIconSecondary
import app.size.GrokFilledSelectedStyle.INSTANCE as GrokFilledSelectedStyle
import app.size.GrokFilledStyle.INSTANCE as GrokFilledStyle
import app.theme.LocalThemeColors

/**
 * Content of the animated action button slot; the state pair selects which button is shown.
 */
fun actionButtonsContent(
    onThinkClicked: () -> Unit,
    showDeepSearch: Boolean,
    onDeepSearchClicked: () -> Unit,
    thinkEnabled: Boolean,
    onSendClicked: () -> Unit,
): @Composable AnimatedContentScope.(Pair<Boolean, Boolean>) -> Unit =
    { (showThinkAction, deepSearchActive) ->
        if (showThinkAction) {
            val icon = IconRes(R.drawable.ic_think_action, false)
            val tint = GrokFilledSelectedStyle.contentColor()
            val label = stringResource(R.string.think_label)
            // The footprint works out as 6 + 8 + 20 + 8 + 6 = 48dp, and the filled shape is drawn
            // inside the outer 6dp padding, so the visible circle is 36dp across.
            ActionIcon(
                icon,
                label,
                Modifier
                    .padding(6.dp)
                    .clickable(onClick = remember(onThinkClicked) { { onThinkClicked() } })
                    .clip(MaterialTheme.shapes.extraLarge)
                    .background(GrokFilledSelectedStyle.containerColor(), MaterialTheme.shapes.extraLarge)
                    .padding(8.dp)
                    .size(20.dp),
                tint,
            )
        } else if (showDeepSearch && !deepSearchActive) {
            // This branch is reached only when the think branch is skipped, showDeepSearch is true
            // and the pair's second value is false; it uses the same colors and 48dp layout as the
            // think button.
            val icon = AppIcons.deepSearch
            val tint = GrokFilledSelectedStyle.contentColor()
            val label = stringResource(R.string.deepsearch_label)
            ActionIcon(
                icon,
                label,
                Modifier
                    .padding(6.dp)
                    .clip(MaterialTheme.shapes.extraLarge)
                    .clickable(onClick = remember(onDeepSearchClicked) { { onDeepSearchClicked() } })
                    .background(GrokFilledSelectedStyle.containerColor(), MaterialTheme.shapes.extraLarge)
                    .padding(8.dp)
                    .size(20.dp),
                tint,
            )
        } else {
            // The send button's colors follow thinkEnabled: theme foreground and background colors
            // while it is true, and the muted palette with the filled container color while it is
            // false.
            val tint =
                if (thinkEnabled) {
                    resolveColor(
                        LocalThemeColors.current.foreground,
                        LocalThemeColors.current.foregroundVariant,
                        LocalThemeColors.current.foreground,
                    )
                } else {
                    resolveColor(MutedIconPrimary, LocalThemeColors.current.background, MutedIconSecondary)
                }
            val backgroundColor =
                if (thinkEnabled) {
                    resolveColor(
                        LocalThemeColors.current.background,
                        LocalThemeColors.current.backgroundVariant,
                        LocalThemeColors.current.background,
                    )
                } else {
                    GrokFilledStyle.containerColor()
                }
            val icon = IconRes(R.drawable.ic_send, false)
            // The extra modifier is only applied while the button is disabled
            val modifier =
                Modifier
                    .clip(MaterialTheme.shapes.extraLarge)
                    .clickable(enabled = thinkEnabled, onClick = remember(onSendClicked) { { onSendClicked() } })
                    .background(backgroundColor, MaterialTheme.shapes.extraLarge)
                    .padding(8.dp)
                    .size(26.dp)
                    .applyIf(!thinkEnabled, remember { ModifierLambda(12) })
            // Unlike the other two buttons there is no outer padding, so the hit area is 8 + 26 +
            // 8 = 42dp, and clickable with enabled = thinkEnabled ignores taps while it is false.
            ActionIcon(icon, stringResource(R.string.send_label), modifier, tint)
        }
    }
