// Compose foundation-layout arrangement, measure-policy and Spacer names under the renamed package arrange.
package arrange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Holds the Start and Top arrangements as static fields, so lowered callers can read them
 * directly.
 */
object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}

/**
 * Passes the arrangement, alignment, composer and changed flags unchanged to
 * B0.RuntimeInternals.rowPolicy and returns its MeasurePolicy.
 */
object RowPolicies {
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        B0.RuntimeInternals.rowPolicy(arrangement, alignment, composer, changed)
}

/**
 * Does the same forwarding for columns, with the arrangement vertical and the alignment
 * horizontal.
 */
object ColumnPolicies {
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        B0.RuntimeInternals.columnPolicy(arrangement, alignment, composer, changed)
}

/**
 * Runs the Spacer through B0.runComposable with the caller's composer.
 */
object Spacers {
    /** Spacer(modifier) */
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = B0.runComposable(composer) { Spacer(modifier) }
}
