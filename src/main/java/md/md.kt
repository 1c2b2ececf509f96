// Compose foundation helpers under their R8 holder md.d_2.
package md

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer

object d_2 {
    /** isSystemInDarkTheme() */
    @JvmStatic fun M(composer: Composer): Boolean = B0.runComposable(composer) { isSystemInDarkTheme() }
}
