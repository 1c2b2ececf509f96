// Compose UI layout names under their R8 package k1.
package k1

import androidx.compose.ui.layout.Placeable

typealias d0_2 = Placeable.PlacementScope
typealias e0_2 = Placeable

object p_2 {
    /** ContentScale.Crop */
    @JvmField val o: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Crop
}
