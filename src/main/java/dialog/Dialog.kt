// The confirmation dialog's slots and restarts (app.ui.util.ConfirmationDialog / ConfirmDialog).
@file:Suppress("UNCHECKED_CAST")

package dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Turns a slot object into a composable lambda through B0.composableAs. A null slot stays null, so
 * AlertDialog leaves that slot out.
 */
private fun slot(lambda: Any?): (@Composable () -> Unit)? = lambda?.let { B0.composableAs(it) }

/** A dialog button: kind 0 the confirm button, 1 the dismiss button; no label draws none. */
class ButtonSlot(private val kind: Int, private val label: String?, private val onClick: (() -> Any?)?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = B0.runComposable(composer as Composer) {
        // Without a label nothing is drawn. With a label but a null onClick, the button still
        // shows and does nothing when tapped.
        if (label != null) TextButton(onClick = { onClick?.invoke() }) { Text(label) }
    }
}

/** The dialog itself: material3 AlertDialog over the given slots. */
class DialogContent(
    private val onDismissRequest: () -> Any?, private val confirmButton: Any?, private val modifier: Modifier?,
    private val dismissButton: Any?, private val icon: Any?, private val title: Any?, private val text: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = B0.runComposable(composer as Composer) {
        // AlertDialog needs a confirm button, so a null slot becomes an empty lambda, while the
        // other slots stay nullable and are omitted. The result of onDismissRequest is discarded.
        AlertDialog({ onDismissRequest() }, slot(confirmButton) ?: {}, modifier ?: Modifier, slot(dismissButton), slot(icon),
            slot(title), slot(text))
    }
}

/**
 * Repeats a ConfirmationDialog call with its stored arguments against whatever composer it is
 * handed, in the shape of a recompose-scope update block.
 */
class DialogRestart(
    private val confirmButton: compose.ComposableLambda?, private val modifier: Modifier?, private val dismissButton: ((Any?, Any?) -> Any?)?,
    private val icon: ((Any?, Any?) -> Any?)?, private val title: ((Any?, Any?) -> Any?)?, private val text: ((Any?, Any?) -> Any?)?,
    private val onDismissRequest: () -> Any?, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is not used. The stored changed flags are OR-ed with 1 and then passed
     * through B0.b_2.B, so changed 6 becomes B(7); defaults passes through as it is.
     */
    override fun invoke(composer: Composer, force: Int) = app.ui.util.ConfirmationDialog(confirmButton, modifier, dismissButton,
        icon, title, text, onDismissRequest, composer, B0.b_2.B(changed or 1), defaults)
}

/**
 * The same replay for ConfirmDialog, whose arguments are plain strings and callbacks rather than
 * slot lambdas.
 */
class ConfirmRestart(
    private val label: String, private val onConfirm: () -> Any?, private val modifier: Modifier?, private val dismissLabel: String?,
    private val onDismissClick: (() -> Any?)?, private val icon: icons.AppIcon?, private val title: String?, private val text: String?,
    private val onDismissRequest: () -> Any?, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * No defaults mask is passed here; only changed is adjusted, by OR-ing it with 1.
     */
    override fun invoke(composer: Composer, force: Int) = app.ui.util.ConfirmDialog(label, onConfirm, modifier, dismissLabel,
        onDismissClick, icon, title, text, onDismissRequest, composer, B0.b_2.B(changed or 1))
}
