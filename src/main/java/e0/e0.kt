// Compose's outlined precondition helpers under their R8 package e0.
package e0

object a_2 {
    /** throwIllegalArgumentException(message) */
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
