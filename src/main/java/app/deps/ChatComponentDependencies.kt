package app.deps

/** The chat factory's bindings: (chat controller, analytics). */
class ChatComponentDependencies(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
)
