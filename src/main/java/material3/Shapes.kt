// material3 shape names under the renamed package material3.
package material3

import androidx.compose.ui.graphics.Shape

typealias Shapes = androidx.compose.material3.Shapes

/** A menu's shape (material3 menus use the extra-small corner). */
val Shapes.menuShape: Shape get() = extraSmall

object ShapeLocals {
    /** MaterialTheme's LocalShapes */
    @JvmField val localShapes = B0.RuntimeInternals.localShapes()
}
