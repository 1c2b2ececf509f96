// The button colour styles' base under its R8 package N5.
package N5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/** A button's container and content colours, packed, read with the composer (app/size styles). */
abstract class ButtonColors {
    abstract fun containerColor(composer: Composer): Long
    abstract fun contentColor(composer: Composer): Long

    @Composable fun containerColor(): Color = Color(containerColor(currentComposer).toULong())
    @Composable fun contentColor(): Color = Color(contentColor(currentComposer).toULong())
}

object a_2 {
    /** A footnote: the string [text] in small type, centred when [centered]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun c(centered: Boolean, modifier: androidx.compose.ui.Modifier, text: Int, composer: Composer, changed: Int, default: Int) =
        B0.runComposable(composer) {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(text), modifier,
                textAlign = if (centered) androidx.compose.ui.text.style.TextAlign.Center else null,
                style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
        }
}
