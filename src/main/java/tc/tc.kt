// kotlinx.collections.immutable's ImmutableList under its R8 package tc (a read-only List here).
package tc

typealias a_2<E> = List<E>

/** The empty persistent list ([g_2.n]); [c] is its addAll. */
object g_2 {
    @JvmField val n = Empty

    object Empty {
        fun c(items: Collection<*>) = kotlinx.collections.immutable.persistentListOf<Any?>().addAll(items)
    }
}
