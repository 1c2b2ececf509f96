// The history settings screen's names under their R8 package ta (ComposeContentLambda case 17).
package ta

import grok_api.UserSettings
import settings.HistorySettingsState
import settings.HistorySettingsViewModel

/** The history settings screen's view model. */
typealias y_2 = HistorySettingsViewModel

/** Its state: [a] whether the first switch shows, [b] the switches. */
typealias x_2 = HistorySettingsState

val x_2.a: Boolean get() = showFirst
val x_2.b: UserSettings get() = settings

// The three switches in screen order.
val UserSettings.a: Boolean get() = personalize_with_x
val UserSettings.b: Boolean get() = improve_model
val UserSettings.c: Boolean get() = save_history

/** A switch row's callback: [kind] 0, 1 or 2 is the switch. */
class B_2(@JvmField val viewModel: HistorySettingsViewModel, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(checked: Any?) {
        viewModel.onToggle(kind, checked as Boolean)
    }
}

/** The two item rows' callbacks: [kind] 4 the first row, 5 the second ([HistorySettingsViewModel.onItem]). */
class z_2(@JvmField val viewModel: HistorySettingsViewModel, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.onItem(kind)
}

/** The screen's item titles: the side panel's conversations and its Images. */
object b_2 {
    @JvmField val b: @androidx.compose.runtime.Composable () -> Unit =
        { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(ai.x.grok.R.string.data_conversations)) }
    @JvmField val c: @androidx.compose.runtime.Composable () -> Unit =
        { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(ai.x.grok.R.string.data_images)) }
}
