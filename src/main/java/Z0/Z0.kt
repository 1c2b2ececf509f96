// Compose graphics painters under their R8 package Z0.
package Z0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter

/** ColorPainter(color), the colour packed. */
fun b_2(color: Long): ColorPainter = ColorPainter(Color(color.toULong()))
