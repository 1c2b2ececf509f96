// Joins of the R8-renamed names of package F5 to coil3's requests.
package F5

typealias n_2 = coil3.request.Options

val n_2.a get() = context

/** ImageRequest.Builder(context) as lowered callers fill it: [c] the data, [k] the memory cache key; [a] builds. */
class d_2(private val context: android.content.Context) {
    @JvmField var c: Any? = null
    @JvmField var k: coil3.memory.MemoryCache.Key? = null

    fun a(): coil3.request.ImageRequest = coil3.request.ImageRequest.Builder(context).data(c).memoryCacheKey(k).build()
}
