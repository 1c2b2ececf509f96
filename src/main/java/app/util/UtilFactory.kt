/*
 * A Dagger factory whose secondary constructor fixes what get() builds: kind 0 an
 * ExceptionMessageUtil, kind 1 a SearchService over the gRPC service's chat client.
 */
package app.util

import app.inject.BindingProvider
import app.network.GrokGrpcService
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import javax.inject.Provider
import search.SearchService
import util.ExceptionMessageUtil

/** Builds the message util for errors (context, credentials, analytics) or the search repository. */
class UtilFactory private constructor(
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val third: Provider<*>,
    private val kind: Int,
) : Factory<Any> {
    constructor(context: InstanceFactory<*>, credentialsRepository: Provider<*>, analytics: Provider<*>) :
        this(context, credentialsRepository, analytics, 0)

    /**
     * Kind 1: first holds the gRPC service binding, second analytics, third the auth
     * initialisation use case.
     */
    constructor(grpcService: BindingProvider, analytics: Provider<*>, authInitialisationUseCase: Provider<*>) :
        this(grpcService, analytics, authInitialisationUseCase, 1)

    /**
     * Builds a new instance on each call, and any kind other than 0 takes the search branch.
     */
    override fun get(): Any = when (kind) {
        0 -> ExceptionMessageUtil()
        else -> {
            val service = first.get() as GrokGrpcService
            // The chat client is fetched each time SearchService calls the lambda; third (auth) is
            // passed before second (analytics).
            SearchService({ service.chatClient() }, third.get(), second.get())
        }
    }
}
