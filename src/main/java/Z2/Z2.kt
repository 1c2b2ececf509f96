// Kotlin collection builders under their R8 package Z2.
package Z2

object c_2 {
    /** listOf(element) */
    @JvmStatic fun <T> S(element: T): List<T> = listOf(element)
}
