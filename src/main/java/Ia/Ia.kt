// Menus and their callbacks under their R8 package Ia.
package Ia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** A menu item: [a] its label, [b] its icon (none: a text item), [c] its action. */
class r_2(@JvmField val a: String, @JvmField val b: Aa.b_2?, @JvmField val c: () -> Unit)

/** State callbacks picked by [kind]; kind 2 closes a menu by clearing its [state]. */
class a_2(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}

/** Callbacks over two values picked by [kind]; kind 18 hands [second] to [first]. */
class d_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (first as (Any?) -> Unit)(second)
    }
}

object j_2 {
    @JvmField val a = Menus
}

/** The app's menus. */
object Menus {
    /** A dropdown menu's body: one item per [r_2] of [items]; a chosen item runs, then the menu closes with [onDismiss]. */
    @Suppress("UNUSED_PARAMETER")
    fun b(scope: ColumnScope, items: List<*>, onDismiss: () -> Unit, composer: Composer, changed: Int) = B0.runComposable(composer) {
        items.forEach {
            val item = it as r_2
            DropdownMenuItem(
                text = { Text(item.a) },
                onClick = { item.c(); onDismiss() },
                leadingIcon = item.b?.let { icon -> { Aa.Icon(icon, null) } },
            )
        }
    }

    /** An app bar's actions: one button per [r_2] of [items]. */
    @Suppress("UNUSED_PARAMETER")
    fun e(scope: RowScope, items: List<*>, modifier: Modifier?, flag: Boolean, x: Any?, composer: Composer, changed: Int, default: Int) =
        B0.runComposable(composer) {
            items.forEach {
                val item = it as r_2
                TextButton(item.c) { Text(item.a) }
            }
        }
}
