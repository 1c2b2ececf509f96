// The Compose throw helper (throwIllegalArgumentException) under the renamed package checks.
package checks

object Checks {
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
