// The Compose throw helper (throwIllegalArgumentException) under the renamed package checks.
package checks

object Checks {
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

/** Compose foundation's throw helper (its internal throwIllegalArgumentException), under the name the staggered grid uses. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
object InvariantChecks {
    @JvmStatic fun fail(message: String) = androidx.compose.foundation.internal.throwIllegalArgumentException(message)
}
