package border

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

object Borders {
    /**
     * A label's border: 1 dp in [color]. The selected and disabled colours are taken as the label's
     * other states, which a label never enters.
     */
    @JvmStatic fun labelBorder(color: Long, selectedColor: Long, disabledColor: Long, composer: Composer): BorderStroke =
        BorderStroke(1.dp, x1.color(color))
}
