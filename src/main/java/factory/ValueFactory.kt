package factory

/**
 * The default values of the compositionLocalOf locals (the merged class's [kind]: 24 the view
 * model store owner, 25 the page local): null, meaning "nothing provided".
 */
class ValueFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
