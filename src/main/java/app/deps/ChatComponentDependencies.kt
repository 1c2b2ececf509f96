package app.deps

/** The chat factory's bindings: (chat controller, analytics). */
class ChatComponentDependencies(
    @JvmField val second: Any?,
    @JvmField val third: Any?,
)
