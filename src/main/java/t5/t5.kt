// OkHttp disk-cache names under their R8 package t5 (b5 holds Coil's).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package t5

import okhttp3.internal.cache.DiskLruCache

typealias e_2 = DiskLruCache

/** hasJournalErrors, a private flag of the library class: set, the cache rebuilds its journal. */
var DiskLruCache.x: Boolean
    get() = DiskLruCache::class.java.getDeclaredField("hasJournalErrors").apply { isAccessible = true }.getBoolean(this)
    set(value) = DiskLruCache::class.java.getDeclaredField("hasJournalErrors").apply { isAccessible = true }.setBoolean(this, value)
