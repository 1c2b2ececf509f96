// Compose IntSize under the renamed package intgeom.
package intgeom

import androidx.compose.ui.unit.IntSize

object IntSizes {
    /** IntSize(width, height) as its packed Long. */
    @JvmStatic fun pack(width: Int, height: Int): Long = IntSize(width, height).packedValue
}
