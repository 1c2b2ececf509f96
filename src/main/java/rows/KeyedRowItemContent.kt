package rows

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

/** A keyed row of [items] (lowered: scope, index, composer, changed): the entry's text; a tap hands it to [onSelect]. */
@Suppress("UNUSED_PARAMETER")
class KeyedRowItemContent(@JvmField val items: List<Any?>, @JvmField val rows: List<Any?>, @JvmField val onSelect: (Any?) -> Unit) :
    (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val item = rows[(index as Number).toInt()]
        B0.runComposable(composer as androidx.compose.runtime.Composer) { Text(item.toString(), Modifier.clickable { onSelect(item) }) }
    }
}
