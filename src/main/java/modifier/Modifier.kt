// Compose UI Modifier and Alignment names under the renamed package modifier.
package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

typealias Modifier = androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField val instance: Modifier = Modifier
}

object Modifiers {
    /** materializeModifier(composer, modifier) */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = B0.RuntimeInternals.materialize(composer, modifier)
}

object Alignments {
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val start: Alignment.Horizontal = Alignment.Start
}
