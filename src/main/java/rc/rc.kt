// kotlinx.collections.immutable's PersistentList under its R8 package rc.
package rc

typealias b_2 = kotlinx.collections.immutable.PersistentList<Any?>
