package app.components

/** Five bindings handed to a component factory, read back by position. */
class ComponentArguments(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
)
