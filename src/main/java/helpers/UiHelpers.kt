/*
 * Gives other code direct access to the theme's typography and to an Offset's packed value.
 */
package helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset

object UiHelpers {
    @JvmStatic fun typography(composer: Composer): theme.TextStyles = theme.Theme.typography(composer)

    /** Offset(x, y), packed. */
    @JvmStatic fun offset(x: Float, y: Float): Long = Offset(x, y).packedValue
}
