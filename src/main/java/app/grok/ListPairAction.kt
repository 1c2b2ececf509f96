package app.grok

/**
 * Completion callback for stack navigation; some kinds only touch the stack sizes.
 */
class ListPairAction(private val kind: Int) : (List<*>, List<*>) -> Unit {
    override fun invoke(newStack: List<*>, oldStack: List<*>) {
        // Kinds 0, 1, 5, 6 and 7 return at once; any other kind only reads both stack sizes.
        when (kind) {
            0 -> return
            1 -> return
            5 -> return
            6 -> return
            7 -> return
            else -> {}
        }
        newStack.size
        oldStack.size
    }
}
