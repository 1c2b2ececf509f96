package app.bindings

import app.di.SwitchingProvider
import dagger.internal.DelegateFactory
import javax.inject.Provider

/**
 * Without arguments: a placeholder bound later through [delegate] (a cycle breaker, as Dagger's
 * DelegateFactory). With (source, kind): kind 2 gives the gRPC clients of the channel in source.
 */
class DelegateProvider() : SwitchingProvider<Any> {
    private val factory = DelegateFactory<Any>()
    private var source: Provider<*>? = null
    private var kind = 0

    constructor(source: Provider<*>, kind: Int) : this() {
        this.source = source
        this.kind = kind
    }

    var delegate: Provider<Any>? = null
        set(value) {
            field = value
            factory.setDelegatedProvider(value!!)
        }

    // Kind 2 hands on the channel itself: GrokGrpcService is both the channel and its clients.
    override fun get(): Any = source?.get() ?: factory.get()
}
