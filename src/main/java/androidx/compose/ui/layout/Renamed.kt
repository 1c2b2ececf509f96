// Placeable.PlacementScope members under their R8 names.
package androidx.compose.ui.layout

/** placeRelative(placeable, x, y) */
fun Placeable.PlacementScope.h(placeable: Placeable, x: Int, y: Int) = placeable.placeRelative(x, y)

/** place(placeable, x, y, zIndex) */
fun Placeable.PlacementScope.e(placeable: Placeable, x: Int, y: Int, zIndex: Float) = placeable.place(x, y, zIndex)
