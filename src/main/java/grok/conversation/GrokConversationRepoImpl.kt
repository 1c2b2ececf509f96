/*
 * Fetches and shares conversations through the client from clientProvider, running each call via
 * ClientCalls.execute with grokConfig and tracer and then mapping the reply with a separate
 * handler object. Listing hands the reply to ToChatItemsFunction, which also stores the mapped
 * result in responseCache. Sharing first asks shareLinkRepository for a saved link and only calls
 * the server on a miss; ShareConversationResultHandler then writes the new link back. Construction
 * launches ConversationHistorySync in scope, so syncing begins as soon as an instance exists.
 */
package grok.conversation

import app.analytics.GrokAnalytics
import app.auth.ClientOptions
import app.data.ServiceSuccess
import app.flow.collect.ClientProvider
import app.grok.ModelDefaults
import app.grok.ModelPickerViewModel
import app.grok.ModelPickerState
import app.history.ConversationHistoryRepository
import app.state.Loaded
import app.util.AppLogger
import app.util.ClientCalls
import app.util.FlowUtils
import app.util.ResponseCache
import grok_api.ShareConversationRequest
import grok_api.ShareConversationResponse
import result.ServiceUiResult
import app.util.ConversationResponses
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GrokConversationRepoImpl(
    val scope: CoroutineScope,
    val clientProvider: ClientProvider,
    val settingsRepository: ModelPickerViewModel,
    val tracer: GrokAnalytics,
    val shareLinkRepository: ShareLinkStore,
    val grokConfig: ClientOptions,
    conversationHistoryRepository: ConversationHistoryRepository,
) {
    /**
     * Filled by ToChatItemsFunction with each fetched conversation, keyed by its
     * ConversationSnapshot.
     */
    val responseCache: ResponseCache = ResponseCache()

    init {
        // responseCache is declared above this block, so it is already initialised when this is
        // handed to the sync job.
        scope.launch(block = ConversationHistorySync(conversationHistoryRepository, this))
    }

    // Other names the chat's actions use for members of this repository.
    val clientHolder get() = clientProvider
    val callTracker get() = tracer
    val environment get() = grokConfig
    val conversationCache get() = responseCache
    fun selectedModel() = getModelName()

    /** Nothing to prepare before the first request: history syncing starts on construction. */
    suspend fun initialize() = Unit

    /**
     * Runs the list_responses call for one conversation and maps the reply with
     * ToChatItemsFunction, which also puts the mapped result into responseCache.
     */
    suspend fun fetchResponses(conversationId: String): ServiceUiResult<ConversationResponses> {
        return FlowUtils.transformResult(
            ClientCalls.execute(
                clientProvider.client,
                grokConfig,
                tracer,
                "list_responses",
                ListResponsesCall(conversationId),
            ),
            ToChatItemsFunction(conversationId, this),
        )
    }

    /**
     * Reads the picker state synchronously and logs on every call. Both a Loaded state with a null
     * selectedModel and any non-Loaded state fall back to ModelDefaults.default, and the returned
     * string is always that config's normalModelIdentifier.
     */
    fun getModelName(): String {
        // A selection not loaded yet falls back to the default model.
        val success = settingsRepository.selectedModelState.value as? Loaded<ModelPickerState>
        val modelConfig = success?.value?.selectedModel
            ?: ModelDefaults.default
        val modelNameStr = modelConfig.normalModelIdentifier
        AppLogger.log("GrokConversationRepoImpl.getModelName: $modelNameStr", null)
        return modelNameStr
    }

    /**
     * A stored link for the same conversation and response pair returns ServiceSuccess at once,
     * with no network call. Otherwise the server reply goes to ShareConversationResultHandler,
     * which saves the link so the next call with this pair takes the early return.
     */
    suspend fun shareConversation(conversationId: String, responseId: String): ServiceUiResult<ShareConversationResponse> {
        val existingLink = shareLinkRepository.getShareLink(conversationId, responseId)
        if (existingLink != null) {
            return ServiceSuccess(ShareConversationResponse(existingLink))
        }

        val result = ClientCalls.execute(
            clientProvider.client,
            grokConfig,
            tracer,
            "share_conversation"
        ) { client -> client.ShareConversation().execute(ShareConversationRequest(conversationId, responseId)) }
        return FlowUtils.handleResult(result, ShareConversationResultHandler(this, conversationId, responseId))
    }
}
