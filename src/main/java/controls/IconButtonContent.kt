package controls

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import icons.AppIcon
import icons.AppIcons

/** The content of a lone dismiss icon button. */
val IconButtonContent: @Composable () -> Unit = {
    AppIcon(AppIcons.dismiss, stringResource(ai.x.grok.R.string.dismiss_description), Modifier)
}
