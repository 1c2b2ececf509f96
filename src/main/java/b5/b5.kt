// Coil disk-cache names under their R8 package b5.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package b5

import coil3.disk.DiskLruCache

typealias f_2 = DiskLruCache

/** hasJournalErrors, a private flag of the library class: set, the cache rebuilds its journal. */
var DiskLruCache.w: Boolean
    get() = DiskLruCache::class.java.getDeclaredField("hasJournalErrors").apply { isAccessible = true }.getBoolean(this)
    set(value) = DiskLruCache::class.java.getDeclaredField("hasJournalErrors").apply { isAccessible = true }.setBoolean(this, value)
