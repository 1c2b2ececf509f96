// material3 MaterialTheme accessors under their R8 holder W5.k.
package W5

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer

object k {
    /** MaterialTheme.typography */
    @JvmStatic fun E(composer: Composer): Typography = B0.runComposable(composer) { MaterialTheme.typography }
}
