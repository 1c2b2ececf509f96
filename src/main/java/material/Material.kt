// material3 names under the renamed package material.
package material

import androidx.compose.material3.LocalMinimumInteractiveComponentSize

typealias SchemeColors = androidx.compose.material3.ColorScheme

object MinimumSize {
    @JvmField val local = LocalMinimumInteractiveComponentSize
}
