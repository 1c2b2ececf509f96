package app.deps

/** Four bindings handed to a component factory, read back by position. */
class ComponentDependencies(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
)
