// A library type under its R8 package G0 that only FunctionAdapter kind 1 captures (not identified;
// its one member as that call uses it).
package G0

interface m_2 {
    fun c(index: Int): Any?
}
