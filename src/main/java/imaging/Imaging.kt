// Coil 3 names under the renamed package imaging.
package imaging

import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.decode.Decoder
import coil3.fetch.Fetcher
import coil3.intercept.Interceptor
import coil3.key.Keyer
import coil3.map.Mapper
import kotlin.reflect.KClass

typealias Loader = ImageLoader
typealias ImageUri = coil3.Uri
typealias ExtrasBuilder = coil3.Extras.Builder

/** Extras.Builder keeps its map internal: writes go through set(key, value). */
val ExtrasBuilder.map: ExtrasMap get() = ExtrasMap(this)

class ExtrasMap(private val builder: ExtrasBuilder) {
    @Suppress("UNCHECKED_CAST")
    operator fun set(key: coil3.Extras.Key<*>, value: Any?) {
        builder.set(key as coil3.Extras.Key<Any?>, value)
    }
}

/**
 * The registry from its five lists (its constructor is internal): interceptors, (mapper, type)
 * and (keyer, type) pairs, and lazy fetcher and decoder factory lists.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun Components(
    interceptors: List<Any>,
    mappers: List<Any>,
    keyers: List<Any>,
    fetchers: List<Any>,
    decoders: List<Any>,
): ComponentRegistry = ComponentRegistry.Builder().apply {
    interceptors.forEach { add(it as Interceptor) }
    mappers.forEach { (it as Pair<Mapper<Any, *>, KClass<Any>>).let { (m, type) -> add(m, type) } }
    keyers.forEach { (it as Pair<Keyer<Any>, KClass<Any>>).let { (k, type) -> add(k, type) } }
    fetchers.forEach { addFetcherFactories(it as () -> List<Pair<Fetcher.Factory<*>, KClass<*>>>) }
    decoders.forEach { addDecoderFactories(it as () -> List<Decoder.Factory>) }
}.build()

