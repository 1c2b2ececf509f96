// Coil 3 names under the renamed package loader.
package loader

import android.content.Context
import coil3.ImageLoader

/** ImageLoader.Builder(context); [flags] is the lowered call's default-argument mask. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ImageLoaderBuilder(context: Context, flags: Int): ImageLoader.Builder = ImageLoader.Builder(context)
