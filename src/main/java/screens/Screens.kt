// Small lambdas and the tile model of app.ui.util's composables.
@file:Suppress("UNCHECKED_CAST")

package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow

/** A remembered click (kind 0): calls [action]. */
class ClickAction(private val kind: Int, private val action: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = action()
}

/** What a tile shows: its title and subtitle, as a state. */
interface ScreenModel {
    val state: StateFlow<TileState>
}

class TileState(val title: String, val subtitle: String?)

/** A tile's text slot over the collected state: kind 1 the title, 2 the subtitle. */
class TileSlot(private val model: ScreenModel?, private val state: State<Any?>, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = B0.runComposable(composer as Composer) {
        val tile = state.value as TileState
        val text = if (kind == 1) tile.title else tile.subtitle
        if (text != null) Text(text)
    }
}

/**
 * The labelled toggle's row: the label (clicking it calls onLabelClick with the checked value),
 * then the switch. Nothing shows where firstAction and secondAction are offered; they are kept.
 */
class ToggleContent(
    private val label: String?, private val onCheckedChange: ((Any?) -> Any?)?, private val checked: Boolean,
    private val onLabelClick: ((Any?) -> Any?)?, private val firstAction: (() -> Any?)?, private val secondAction: (() -> Any?)?,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = B0.runComposable(composer as Composer) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(label ?: "", Modifier.weight(1f).clickable(onLabelClick != null) { onLabelClick?.invoke(checked) })
            Switch(checked, onCheckedChange?.let { { v: Boolean -> it(v); Unit } })
        }
    }
}
