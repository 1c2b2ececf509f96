package app.history

import app.network.GrokGrpcService
import dagger.internal.Factory
import history.ConversationGrpcGrokHistoryRepo
import history.ImageGenerationGrpcGrokHistoryRepo
import javax.inject.Provider

/** Builds a history repository: kind 0 the conversations, 1 the generated images. */
class HistoryProvider(
    private val grpcService: Provider<*>,
    private val analytics: Provider<*>,
    private val authInitialisationUseCase: Provider<*>,
    private val scope: Provider<*>,
    private val kind: Int,
) : Factory<Any> {
    override fun get(): Any {
        val service = grpcService.get() as GrokGrpcService
        return when (kind) {
            0 -> ConversationGrpcGrokHistoryRepo({ service.chatClient() }, authInitialisationUseCase.get(), analytics.get())
            else -> ImageGenerationGrpcGrokHistoryRepo({ service.chatClient() }, authInitialisationUseCase.get(), analytics.get())
        }
    }
}
