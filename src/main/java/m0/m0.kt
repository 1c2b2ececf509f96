// Compose graphics shapes under their R8 package m0.
package m0

typealias e_2 = androidx.compose.ui.graphics.Shape
