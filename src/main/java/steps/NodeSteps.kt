package steps

/** The steps that walk a sibling chain one node back or forward. */
object NodeSteps {
    @JvmField val stepBefore: (Any?) -> Any? = { (it as tree.Node).siblings.before }
    @JvmField val stepAfter: (Any?) -> Any? = { (it as tree.Node).siblings.after }
}
