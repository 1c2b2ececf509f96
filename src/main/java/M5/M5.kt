// OkHttp's cache request under its renamed name (package M5).
package M5

import okhttp3.internal.cache.CacheRequest

typealias c_2 = CacheRequest

fun CacheRequest.b() = abort()
