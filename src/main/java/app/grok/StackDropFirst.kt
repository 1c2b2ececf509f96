/*
 * Stack transforms that drop the bottom entry but never empty the stack; the five shared instances
 * differ only in kind.
 */
package app.grok

class StackDropFirst(private val kind: Int) : (List<Any>) -> List<Any> {
    override fun invoke(stack: List<Any>): List<Any> {
        // [A, B, C] becomes [B, C], while [A] and [] come back unchanged.
        return if (stack.size > 1) stack.drop(1) else stack
    }

    companion object {
        val DROP_FIRST_0 = StackDropFirst(0)
        val DROP_FIRST_1 = StackDropFirst(1)
        val DROP_FIRST_2 = StackDropFirst(2)
        val DROP_FIRST_3 = StackDropFirst(3)
        val DROP_FIRST_4 = StackDropFirst(4)
    }
}
