// Compose graphics shapes under their R8 package m0.
package m0

typealias e_2 = androidx.compose.ui.graphics.Shape

object f_2 {
    /** CircleShape */
    @JvmField val a: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.CircleShape
}
