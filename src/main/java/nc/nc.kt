// kotlin.text Regex under its R8 package nc.
package nc

/** Regex(pattern) */
fun k(pattern: String): Regex = Regex(pattern)
