/*
 * Saves a LabeledToggle call's arguments so the composition can rerun it with a fresh composer.
 */
package toggle

import androidx.compose.runtime.Composer

/** Restart of app.ui.util.LabeledToggle. */
class ToggleRestart(
    private val label: String?, private val onCheckedChange: ((Any?) -> Any?)?, private val checked: Boolean,
    private val onLabelClick: ((Any?) -> Any?)?, private val firstAction: (() -> Any?)?, private val secondAction: (() -> Any?)?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Replays LabeledToggle in the same argument order, passing changed with bit 0 set.
     */
    override fun invoke(composer: Composer, force: Int) = app.ui.util.LabeledToggle(label, onCheckedChange, checked, onLabelClick,
        firstAction, secondAction, composer, B0.b_2.B(changed or 1))
}
