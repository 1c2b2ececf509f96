package io.intercom.android.sdk.views.compose

import androidx.compose.runtime.MutableState
import settings.RootSettingsViewModel

/**
 * App callbacks that R8 placed in the Intercom package, one class picked by [kind]. Kind 10 is the
 * settings screen's support row (ComposeContentLambda case 18): it opens the help desk through the
 * screen's view model ([second] is the screen's context, captured by that call site). Kind 7 is the
 * voice panel's derived flag: the wait flag ([second]) is set and the ask prompt is still shown.
 */
class l_2(
    @JvmField val kind: Int,
    @JvmField val viewModel: Any?,
    @JvmField val second: Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        7 -> (second as MutableState<*>).value == true && ((viewModel as MutableState<*>).value as voice.State).displayAksPrompt
        10 -> (viewModel as RootSettingsViewModel).openSupport()
        else -> Unit
    }
}
