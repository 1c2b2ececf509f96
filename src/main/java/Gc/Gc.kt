// A merged lambda class of the app's sheets under its R8 package Gc.
package Gc

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import f0.s

/** Kind 14: the choice sheet's rows, one per entry of [items]; a tapped row becomes the [selected] one. */
@Suppress("UNUSED_PARAMETER")
class c_2(@JvmField val kind: Int, @JvmField val items: List<*>, @JvmField val selected: MutableState<Any?>) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val row: @Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit = { index ->
            val item = items[index]
            Row(Modifier.selectable(selected.value == item) { selected.value = item }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected.value == item, null)
                Text(item.toString())
            }
        }
        (scope as f0.r_2).s(items.size, null, { null }, row)
        return Unit
    }
}
