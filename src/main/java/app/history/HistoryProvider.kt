package app.history

import app.network.GrokGrpcService
import history.ConversationGrpcGrokHistoryRepo
import history.ImageGenerationGrpcGrokHistoryRepo
import javax.inject.Provider

/**
 * Builds a history repository of the activity graph: kind 0 the conversations, kind 1 the
 * generated images. Both call the chat backend through [grpcService], with the analytics and the
 * auth options the call helper takes. The scope is held for the graph but not needed by the calls.
 */
class HistoryProvider(
    private val grpcService: Provider<*>,
    private val analytics: Provider<*>,
    private val auth: Provider<*>,
    @Suppress("unused") private val scope: Provider<*>,
    private val kind: Int,
) : Provider<Any> {
    override fun get(): Any {
        val service = grpcService.get() as GrokGrpcService
        return if (kind == 0) {
            ConversationGrpcGrokHistoryRepo(service::chatClient, auth.get(), analytics.get())
        } else {
            ImageGenerationGrpcGrokHistoryRepo(service::chatClient, auth.get(), analytics.get())
        }
    }
}
