package io.intercom.android.sdk.views.compose

import android.content.Context
import settings.RootSettingsViewModel

/**
 * App callbacks that R8 placed in the Intercom package, one class picked by [kind]. Kind 10 is the
 * settings screen's support row (ComposeContentLambda case 18): it opens the help desk through the
 * screen's view model. [context] is the screen's context, captured by that call site.
 */
class l_2(
    @JvmField val kind: Int,
    @JvmField val viewModel: Any?,
    @JvmField val context: Context?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> (viewModel as RootSettingsViewModel).openSupport()
        }
    }
}
