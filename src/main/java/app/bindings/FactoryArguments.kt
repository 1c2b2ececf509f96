package app.bindings

/** Bindings of a component factory, filled slot by slot; each factory reads its own layout. */
class FactoryArguments {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var mainContext: Any? = null
}
