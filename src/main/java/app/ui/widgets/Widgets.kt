package app.ui.widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Small widgets the lowered screens call. */
object Widgets {
    /** [value] capped at [max] (the stdlib's coerceAtMost). */
    @JvmStatic fun coerceAtMost(value: Float, max: Float): Float = value.coerceAtMost(max)

    /** A row of [icon] and [text] in [color] (packed), inside [modifier]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun IconTextButton(icon: iconsource.IconResource, text: String, modifier: Modifier, color: Long, flag: Boolean,
        composer: Composer, changed: Int, default: Int) = B0.runComposable(composer) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            icons.AppIcon(icon, null, Modifier, x1.color(color))
            Spacer(Modifier.width(8.dp))
            Text(text, color = x1.color(color))
        }
    }
}
