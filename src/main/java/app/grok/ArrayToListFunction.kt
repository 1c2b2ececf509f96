/*
 * A function object that ignores its list argument and returns the stored values as a list.
 */
package app.grok

internal class ArrayToListFunction(
    private val index: Int,
    private val values: Array<Any?>,
) : (List<*>) -> List<Any?> {
    override operator fun invoke(it: List<*>): List<Any?> = values.toList()
}
