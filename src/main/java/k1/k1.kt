// Compose UI layout names under their R8 package k1.
package k1

import androidx.compose.ui.layout.Placeable

typealias d0_2 = Placeable.PlacementScope
typealias e0_2 = Placeable
