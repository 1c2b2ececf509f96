// Compose foundation-layout names under the renamed package layout.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Lets code in this package name PaddingValues without the foundation-layout prefix.
 */
typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues

/**
 * Holds Arrangement.Top as a static field that callers read from this holder.
 */
object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}

/**
 * Builds a column's measure policy by passing the composer and changed mask straight on to
 * B0.RuntimeInternals.columnPolicy.
 */
object ColumnMeasure {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    @JvmStatic fun policy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        B0.RuntimeInternals.columnPolicy(arrangement, alignment, composer, changed)
}
