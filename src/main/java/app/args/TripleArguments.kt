package app.args

/** Three bindings handed to a component factory, read back by position. */
class TripleArguments(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
)
