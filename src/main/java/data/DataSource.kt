package data

/** A source of two values, a primary and a secondary one (read by animation.transition.ProviderThunk). */
interface DataSource {
    fun getPrimary(): Any?
    fun getSecondary(): Any?
}
