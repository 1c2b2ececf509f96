/*
 * Pushes element onto a Config stack unless it is already on top; an empty stack makes last()
 * throw.
 */
package app.grok

class StackRemoveElement(private val element: Config.ButtonConfig, private val kind: Int) : (List<Config>) -> List<Config> {
    override fun invoke(stack: List<Config>): List<Config> {
        val last = stack.last()
        return if (last != element) stack + element else stack
    }
}
