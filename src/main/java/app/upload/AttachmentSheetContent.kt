/*
 * Renders one of three attachment layouts chosen by screenType: 0 draws a full-width tinted banner
 * with a leading icon, a message and a trailing dismiss icon, 1 draws a single icon button, and
 * any other value draws the sheet body followed by bottom spacing. Each layout sends the user's
 * dismissal to the onDismiss callback given at construction.
 */
package app.upload

import ai.x.grok.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import controls.IconButtonContent
import icons.AppIcons
import icons.IconSource
import sheet.AttachmentSheetBody
import spacing.BottomSpacer
import theme.LocalAppColors
import icons.AppIcon

internal class AttachmentSheetContent(
    private val screenType: Int, 
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (screenType) {
            0 -> {
                // The accent color at 10% alpha fills the row edge to edge, and the children are
                // centered vertically so the 20dp icons line up with the text.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(LocalAppColors.current.accent.copy(alpha = 0.1f), RectangleShape), 
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This icon has no content description and no click handler. It uses the same
                    // padding, clip, padding and size chain as the dismiss icon, so both icons are
                    // 6+8+20+8+6 = 48dp wide.
                    AppIcon(
                        IconSource(R.drawable.ic_close, true), 
                        null, 
                        Modifier
                            .padding(horizontal = 6.dp)
                            .clip(MaterialTheme.shapes.large)
                            .padding(8.dp)
                            .size(20.dp)
                    )
                    Text(stringResource(R.string.attachment_banner_text))
                    // The weighted spacer takes all the width left after the icons and text, which
                    // pushes the dismiss icon to the row's end.
                    Spacer(Modifier.weight(1f))
                    // clickable sits after clip and before the inner padding, so the touch target
                    // and ripple cover the clipped 36dp area (8+20+8) but not the outer 6dp
                    // margins.
                    AppIcon(
                        AppIcons.dismiss, 
                        stringResource(R.string.dismiss_description), 
                        Modifier
                            .padding(horizontal = 6.dp)
                            .clip(MaterialTheme.shapes.large)
                            .clickable(onClick = remember(onDismiss) { { onDismiss() } })
                            .padding(8.dp)
                            .size(20.dp)
                    )
                }
            }

            1 -> {
                // The button's look comes entirely from IconButtonContent; only its click is wired
                // to onDismiss.
                IconButton(onClick = onDismiss, content = IconButtonContent)
            }

            else -> {
                // Any screenType other than 0 or 1 lands here, negative values included.
                AttachmentSheetBody(Modifier.fillMaxWidth(), onDismiss)
                BottomSpacer()
            }
        }
    }
}
