// kotlin.collections functions under their R8 package Qb.
package Qb

object q_2 {
    /** last() */
    @JvmStatic fun <T> L0(list: List<T>): T = list.last()

    /** dropLast(n) */
    @JvmStatic fun <T> z0(n: Int, list: List<T>): List<T> = list.dropLast(n)

    /** firstOrNull() */
    @JvmStatic fun E0(list: List<*>): Any? = list.firstOrNull()

    /** getOrNull(index) */
    @JvmStatic fun F0(index: Int, list: List<*>): Any? = list.getOrNull(index)
}

object m_2 {
    /** listOf(vararg elements) */
    @JvmStatic fun <T> I(elements: Array<T>): List<T> = elements.asList()
}
