/*
 * Builds a new GrokVoiceController on each get() from nine providers. It reads every provider once
 * per call and passes the values to the constructor by position. Six values are cast to their
 * types and the other three are only checked for null.
 */
package app.voice

import android.content.Context
import app.analytics.GrokAnalytics
import app.voice2.VoiceRepository
import credentials.CredentialsRepository
import dagger.internal.Factory
import grok.voice.rpc.RpcHandler
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/** Builds the GrokVoiceController from its bindings, in its parameters' order. */
class VoiceControllerFactory(
    private val context: Provider<*>,
    private val coroutineScope: Provider<*>,
    private val grokAnalytics: Provider<*>,
    private val grokVoiceRepo: Provider<*>,
    private val grpcService: Provider<*>,
    private val chatController: Provider<*>,
    private val credentialsRepository: Provider<*>,
    private val rpcEventHandler: Provider<*>,
    private val voiceSatisfactionUseCase: Provider<*>,
) : Factory<Any> {
    /**
     * A provider that yields the wrong type fails the cast. A null from grpcService,
     * chatController or voiceSatisfactionUseCase fails the !! check. The argument order must match
     * the constructor's parameter order, since the values are passed by position.
     */
    override fun get(): Any = GrokVoiceController(
        context.get() as Context,
        coroutineScope.get() as CoroutineScope,
        grokAnalytics.get() as GrokAnalytics,
        grokVoiceRepo.get() as VoiceRepository,
        grpcService.get()!!,
        chatController.get()!!,
        credentialsRepository.get() as CredentialsRepository,
        rpcEventHandler.get() as RpcHandler,
        voiceSatisfactionUseCase.get()!!,
    )
}
