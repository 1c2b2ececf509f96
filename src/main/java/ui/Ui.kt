// Compose UI Modifier and Alignment names under the renamed package ui.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ComposedModifiers {
    /** materializeModifier(composer, modifier) */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = B0.RuntimeInternals.materialize(composer, modifier)
}

object Alignments {
    /** The voice panel's column: centred. */
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
    /** A menu's extra actions grow from its bottom start. */
    @JvmField val menuAlignment: Alignment = Alignment.BottomStart
}
