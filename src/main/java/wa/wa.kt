// The search sheet's states under their R8 package wa.
package wa

/** What the search sheet shows. */
sealed interface E_2

/** Options to pick from. */
class B_2(@JvmField val options: List<String>) : E_2

/** A failure, with a retry. */
object C_2 : E_2

/** Loading. */
object D_2 : E_2
