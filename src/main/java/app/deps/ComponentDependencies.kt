package app.deps

/** Four bindings handed to a component factory, read back by position (the child wiring counts them from second). */
class ComponentDependencies(
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
)
