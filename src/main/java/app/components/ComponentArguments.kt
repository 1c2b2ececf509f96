package app.components

/** Five bindings handed to a component factory, read back by position. */
class ComponentArguments(
    @JvmField val first: javax.inject.Provider<*>,
    @JvmField val second: javax.inject.Provider<*>,
    @JvmField val third: javax.inject.Provider<*>,
    @JvmField val fourth: javax.inject.Provider<*>,
    @JvmField val fifth: javax.inject.Provider<*>,
)
