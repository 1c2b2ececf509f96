// Compose material3 content colour under its R8 package t.
package t

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer

object c_2 {
    /** LocalContentColor.current, packed. */
    @JvmStatic fun b(composer: Composer): Long = B0.runComposable(composer) { LocalContentColor.current.value.toLong() }
}
