/*
 * Maps an integer variant to a composable panel element, each wired to the same onClick. Variant 0
 * is a bordered clickable row with an icon and a label. Variants 1 through 13 are single
 * AppButtons that differ only in label, ButtonVariant and text decoration. Any other value,
 * negatives included, yields a premium row with brand marks, a gradient title and a primary
 * button. Strings resolve only when the returned lambda is composed, not when AgentPanelContent is
 * called.
 */
package app.agent.ui

import ai.x.grok.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttons.AppButton
import buttonstyle.ButtonVariant
import icons.AppIcons
import icons.ResourceIcon
import spacing.SmallHorizontalSpacer
import spacing.SmallVerticalSpacer
import theme.LocalAppColors
import theme.appTypography
import icons.AppIcon
import B1.t

// Each variant is a separate piece of panel content sharing the same click callback.
fun AgentPanelContent(variant: Int, onClick: () -> Unit): @Composable () -> Unit = when (variant) {
    // Modifiers apply in order: the whole row is clickable, then the shape clip, surface fill and
    // 1 dp outline follow, and the 16 by 8 dp padding insets the content inside the border.
    0 -> @Composable fun() {
        Row(
            modifier = Modifier
                .clickable { onClick() }
                .clip(MaterialTheme.shapes.large)
                .background(LocalAppColors.current.surface, MaterialTheme.shapes.large)
                .border(1.dp, LocalAppColors.current.outline, MaterialTheme.shapes.large)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription leaves the text label to speak for the row in
            // accessibility services.
            AppIcon(
                icon = AppIcons.Action,
                contentDescription = null,
                modifier = androidx.compose.foundation.layout.c_2.m(Modifier, 16f),
            )
            SmallHorizontalSpacer()
            Text(
                text = stringResource(R.string.agent_panel_row_label),
                fontWeight = B1.A_2.t,
                textAlign = TextAlign.Center,
            )
        }
    }
    // Wrapping onClick in a lambda, as here, and passing it directly, as later branches do, both
    // call the same callback once per click.
    1 -> @Composable fun() {
        AppButton(
            text = stringResource(R.string.agent_panel_upgrade_button),
            variant = ButtonVariant.Primary,
            onClick = { onClick() },
        )
    }
    2 -> @Composable fun() {
        AppButton(
            text = stringResource(R.string.sign_in),
            variant = ButtonVariant.Secondary,
            onClick = { onClick() },
        )
    }
    // No variant argument is passed, so AppButton's own default style applies.
    3 -> @Composable fun() {
        AppButton(
            text = stringResource(R.string.agent_panel_default_button),
            onClick = { onClick() },
        )
    }
    // Variants 4, 8 and 10 render identical tertiary buttons, so editing one branch leaves the
    // other two unchanged.
    4 -> @Composable fun() {
        AppButton(
            text = stringResource(R.string.agent_panel_tertiary_button),
            variant = ButtonVariant.Tertiary,
            onClick = { onClick() },
        )
    }
    // This outlined close button lacks the text decoration that variants 9 and 11 add.
    5 -> @Composable fun() {
        AppButton(
            text = stringResource(R.string.close_action),
            variant = ButtonVariant.Outlined,
            onClick = { onClick() },
        )
    }
    // This uses the Secondary style like variant 2, but with its own label. Variant 12 differs
    // from this one only in its string.
    6 -> @Composable fun() {
        AppButton(
            text = stringResource(R.string.agent_panel_secondary_button),
            variant = ButtonVariant.Secondary,
            onClick = onClick,
        )
    }
    // Variants 7 and 13 are the same outlined sign-up button carrying the I1.l_2.b text
    // decoration.
    7 -> @Composable fun() {
        AppButton(
            text = stringResource(R.string.sign_up),
            variant = ButtonVariant.Outlined,
            textDecoration = I1.l_2.b,
            onClick = onClick,
        )
    }
    8 -> @Composable fun() {
        AppButton(
            text = stringResource(R.string.agent_panel_tertiary_button),
            variant = ButtonVariant.Tertiary,
            onClick = onClick,
        )
    }
    // This is the same as variant 11, and it differs from variant 5 only in the I1.l_2.b
    // decoration.
    9 -> @Composable fun() {
        AppButton(
            text = stringResource(R.string.close_action),
            variant = ButtonVariant.Outlined,
            textDecoration = I1.l_2.b,
            onClick = { onClick() },
        )
    }
    10 -> @Composable fun() {
        AppButton(
            text = stringResource(R.string.agent_panel_tertiary_button),
            variant = ButtonVariant.Tertiary,
            onClick = onClick,
        )
    }
    11 -> @Composable fun() {
        AppButton(
            text = stringResource(R.string.close_action),
            variant = ButtonVariant.Outlined,
            textDecoration = I1.l_2.b,
            onClick = { onClick() },
        )
    }
    12 -> @Composable fun() {
        AppButton(
            text = stringResource(R.string.agent_panel_secondary_alt_button),
            variant = ButtonVariant.Secondary,
            onClick = onClick,
        )
    }
    13 -> @Composable fun() {
        AppButton(
            text = stringResource(R.string.sign_up),
            variant = ButtonVariant.Outlined,
            textDecoration = I1.l_2.b,
            onClick = onClick,
        )
    }
    else -> @Composable fun() {
        // This is the fallback for every variant outside 0 to 13. It uses 2 dp horizontal and 16
        // dp vertical padding, and spacedBy puts 8 dp between the column, the spacer and the
        // button.
        Row(
            modifier = Modifier.padding(horizontal = 2.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Column {
                // Two brand marks sit side by side, 28 dp and 24 dp, both tinted with the brand
                // color. The smaller one aligns to the bottom of this row, so the bottom edges of
                // both marks line up.
                Row {
                    AppIcon(
                        icon = ResourceIcon(R.drawable.ic_grok_mark, false),
                        contentDescription = "Premium Plan",
                        modifier = Modifier.size(28.dp),
                        tint = LocalAppColors.current.brand,
                    )
                    SmallHorizontalSpacer()
                    AppIcon(
                        icon = ResourceIcon(R.drawable.ic_supergrok_logo, false),
                        contentDescription = "Premium Plan",
                        tint = LocalAppColors.current.brand,
                        modifier = Modifier.size(24.dp).align(Alignment.Bottom),
                    )
                }
                SmallVerticalSpacer()
                // The title is painted with a linear gradient that runs from the full brand color
                // to the same color at 60% alpha.
                Text(
                    text = stringResource(R.string.premium_panel_title),
                    style = appTypography().title.copy(
                        brush = Brush.linearGradient(
                            listOf(
                                LocalAppColors.current.brand,
                                LocalAppColors.current.brand.copy(alpha = 0.6f),
                            ),
                        ),
                    ),
                )
            }
            // The weighted spacer takes all leftover width and pushes the button to the row's end.
            // spacedBy still adds 8 dp on each side of it.
            Spacer(Modifier.weight(1f))
            // The button is centered vertically against the taller title column.
            AppButton(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = stringResource(R.string.premium_panel_button),
                variant = ButtonVariant.Primary,
                onClick = onClick,
            )
        }
    }
}
