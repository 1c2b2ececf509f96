// The child wiring's selector 0: a two-string function (its plain reading: the first then the second).
package text

object TextPairFunction {
    fun combine(first: String, second: String): String = first + second
}
