// The app's R8-renamed classes of package K5.
package K5

import app.ui.chat.PdfThumbnailRenderer
import coil3.asImage
import coil3.decode.DecodeResult
import coil3.decode.Decoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Decodes [c] (a PdfFile) into its thumbnail, with [b] (a Context) for the display density; off the main thread. */
class g_2(@JvmField val b: Any?, @JvmField val c: Any?) : Decoder {
    override suspend fun decode() =
        DecodeResult(withContext(Dispatchers.IO) { PdfThumbnailRenderer(this@g_2)(this) }.asImage(), false)
}
