package node

/** ComposeUiNode's constructor and setters under a second renamed name (see NodeOps). */
object NodeSetters {
    @JvmField val create = NodeOps.constructor
    @JvmField val setMeasurePolicy = NodeOps.setMeasurePolicy
    @JvmField val setLocals = NodeOps.setLocals
    @JvmField val setKeyHash = NodeOps.setKeyHash
    @JvmField val setModifier = NodeOps.setModifier
}
