package app.args

/** Three bindings handed to a component factory, read back by position (the child wiring names them second, fourth, third). */
class TripleArguments(
    @JvmField val second: Any?,
    @JvmField val fourth: Any?,
    @JvmField val third: Any?,
)
