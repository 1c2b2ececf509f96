// Coil 3 memory cache names under their R8 package A5.
package A5

typealias a_2 = coil3.memory.MemoryCache.Key

/** MemoryCache.Key(key, extras), the extras as the lowered caller passes them. */
@Suppress("UNCHECKED_CAST")
fun a_2(key: String, extras: Map<*, *>): a_2 = coil3.memory.MemoryCache.Key(key, extras as Map<String, String>)
