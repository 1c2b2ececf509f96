// Compose BitmapPainter under the renamed package painting.
package painting

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

typealias ImagePainter = BitmapPainter

/** BitmapPainter(image, srcOffset, srcSize) with packed offset and size. */
fun ImagePainter(image: ImageBitmap, srcOffset: Long, srcSize: Long): BitmapPainter =
    BitmapPainter(image, IntOffset((srcOffset shr 32).toInt(), srcOffset.toInt()), IntSize((srcSize shr 32).toInt(), srcSize.toInt()))
