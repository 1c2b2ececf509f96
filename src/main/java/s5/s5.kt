// Joins of the R8-renamed names of package s5 to coil3's decoders.
package s5

import coil3.ImageLoader
import coil3.decode.Decoder
import coil3.fetch.SourceFetchResult
import coil3.request.Options

/** coil3's Decoder.Factory; `a` is `create`. */
interface i : Decoder.Factory {
    fun a(result: SourceFetchResult, options: Options, loader: ImageLoader): Decoder?

    override fun create(result: SourceFetchResult, options: Options, imageLoader: ImageLoader) =
        a(result, options, imageLoader)
}

typealias j_2 = Decoder
