// kotlinx.collections.immutable's ImmutableList under its R8 package tc (a read-only List here).
package tc

typealias a_2<E> = List<E>
