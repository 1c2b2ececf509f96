// foundation lazy-grid names under their R8 package g0.
package g0

typealias k = androidx.compose.foundation.lazy.grid.LazyGridItemScope

/** The grid scope the lowered rows are added to (LazyGridIntervalContent); [d] its interval list. */
typealias i = androidx.compose.foundation.lazy.grid.LazyGridScope

val androidx.compose.foundation.lazy.grid.LazyGridScope.d get() = this

/** intervals.addInterval(count, interval): [count] items of [interval]. */
fun androidx.compose.foundation.lazy.grid.LazyGridScope.a(count: Int, interval: g_2) =
    items(count, interval.key, interval.span, interval.type, B0.composableAs(interval.item))

/** LazyGridInterval(key, span, type, item): a lowered item lambda and its key, span and content type. */
@Suppress("UNCHECKED_CAST")
class g_2(key: Any?, span: Any?, type: Any?, @JvmField val item: Any) {
    @JvmField val key = key as ((Int) -> Any)?
    @JvmField val span = span as (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope.(Int) -> androidx.compose.foundation.lazy.grid.GridItemSpan)?
    @JvmField val type = type as (Int) -> Any?
}

/** LazyGridIntervalContent's default span ([n]: one cell). */
object h_2 {
    @JvmField val n: Any? = null
}
