// Joins of the R8-renamed names of package nc to kotlin.text.
package nc

/** The kotlin.text.StringsKt facade. */
object m_2 {
    fun g0(text: CharSequence, other: CharSequence, ignoreCase: Boolean) = text.contains(other, ignoreCase)
}

/** Regex(pattern) */
fun k(pattern: String): Regex = Regex(pattern)
