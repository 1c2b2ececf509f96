package app.inject

import app.provider.ValueSource
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.SingleCheck
import javax.inject.Provider

/**
 * A binding of the activity graph: a provider that the graph hands on to the factories it builds.
 */
class BindingProvider(private val source: Provider<Any>) : Factory<Any>, ValueSource {
    override fun get(): Any = source.get()
}

/** A scoped binding: the value is built once, on the first get(). */
object CachingProvider {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun of(provider: Provider<*>): BindingProvider =
        BindingProvider(DoubleCheck.provider<Provider<Any>, Any>(provider as Provider<Any>))
}

/** A reusable binding: built on first use; a race may build it twice. */
object LazyProvider {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun of(provider: Provider<*>): BindingProvider =
        BindingProvider(SingleCheck.provider<Provider<Any>, Any>(provider as Provider<Any>))
}

/** A binding to a value that already exists. */
class InstanceProvider private constructor(private val factory: Factory<Any>) : Factory<Any> by factory {
    val instance: Any get() = factory.get()

    companion object {
        @JvmStatic
        fun of(instance: Any): InstanceProvider = InstanceProvider(InstanceFactory.create(instance))
    }
}
