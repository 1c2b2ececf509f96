/*
 * Sends a user's chat message. It first hands the already-built response to the controller, then
 * uploads the attachments, then streams the server's answer back into the controller. A known
 * conversation (non-blank id and non-empty items) selects an add-response call; otherwise a new
 * conversation is created, and the same check decides how the first response is wrapped. If any
 * attachment yields no file metadata id, an error item is shown, sending stops and no request is
 * made. Each streamed result goes through a ResponseEmitter built around the first response, and
 * then to handleResponse.
 */
package app.chat

import app.flow.collect.ClientCalls
import app.upload.InputAttachmentState
import com.statsig.androidsdk.Statsig
import grok_api.AddResponseRequest
import grok_api.AddResponseResponse
import grok_api.CreateConversationAndRespondRequest
import grok_api.CreateConversationAndRespondResponseChunk
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import result.ServiceFailure
import result.ServiceSuccess

/**
 * Holds everything needed for one send: the response already prepared for display, the attachments
 * to upload, the raw message text and an optional parent response id.
 */
internal class SendMessageAction(
    private val viewModel: ChatController,
    private val response: AddResponseResponse,
    private val attachments: Set<InputAttachmentState>,
    private val message: String,
    private val parentResponseId: String?,
) {
    /**
     * Suspends until the response stream finishes or fails, or until an upload failure ends the
     * send early.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        Statsig.logEvent("chat_message_sent")
        // The conversation id is read once here and reused by both routing checks, but the items
        // are read again from state at each check.
        val conversationId = viewModel.state.value.conversationId
        // Emit response immediately; a new conversation gets it wrapped as its first chunk.
        if (conversationId != null && !conversationId.isBlank() && viewModel.state.value.items.isNotEmpty()) {
            viewModel.handleResponse(ServiceSuccess(value = response))
        } else {
            viewModel.handleResponse(ServiceSuccess(value = CreateConversationAndRespondResponseChunk(response)))
        }

        // Upload the attachments and collect their file metadata ids
        val uploadedAttachments = viewModel.preferences.uploadAttachments(attachments)
        // Only uploads that returned file metadata contribute an id, so this list can be shorter
        // than the attachment set.
        val attachmentMetadata = uploadedAttachments
            .mapNotNull { it.fileMetadata?.file_metadata_id }

        // Check if all attachments uploaded successfully
        if (attachmentMetadata.size != attachments.size) {
            // If no upload reports an error even though an id is missing, the error stays null and
            // null is passed to getMessage, isRecoverable and createErrorItem.
            val failedAttachment = uploadedAttachments.find { it.uploadError != null }
            val error = failedAttachment?.uploadError

            val errorMessage = viewModel.exceptionMessageUtil.get().getMessage(error)
            val isRecoverable = viewModel.exceptionMessageUtil.get().isRecoverable(error)
            val updatedItems = viewModel.withErrorItem(viewModel.state.value.items) {
                viewModel.createErrorItem(error, isRecoverable, errorMessage)
            }
            // Show the error, stop sending and clear the selected attachments
            viewModel.state.update {
                it.copy(messages = updatedItems, isSending = false, selectedAttachments = persistentSetOf())
            }
            return
        }

        // Create the flow based on whether we have an existing conversation
        val flow =
            if (conversationId != null && !conversationId.isBlank() && viewModel.state.value.items.isNotEmpty()) {
                // Follow up on existing conversation
                val repository = viewModel.repository
                val state = viewModel.state
                // An explicit parent id wins; otherwise the state's last response id is used, and
                // an empty string if that is null.
                val parentResponseId = this.parentResponseId ?: state.value.lastResponseId.orEmpty()
                val resolvedQuery = viewModel.resolveQueryText(message, attachments)
                val isReasoning = state.value.isReasoning
                val isDeepSearch = state.value.isDeepSearch
                // Drop the cached copy of the conversation before adding to it
                repository.conversationCache.entries.remove(ConversationCacheKey(conversationId))
                val client = repository.clientProvider.client
                // Deep search sends the "default" preset; when it is off, an empty preset is sent.
                val deepSearchPreset = if (isDeepSearch) "default" else ""
                val selectedModel = repository.selectedModel()
                // Both request kinds always enable image generation and image streaming, ask for 4
                // images, and pass the uploaded metadata ids as attachments.
                val request = AddResponseRequest(
                    conversationId,
                    resolvedQuery,
                    selectedModel,
                    parentResponseId,
                    enable_image_generation = true,
                    file_attachments = attachmentMetadata,
                    enable_image_streaming = true,
                    image_generation_count = 4,
                    deepsearch_preset = deepSearchPreset,
                    is_reasoning = isReasoning,
                )
                // transformLatest maps each result through a fresh ResponseEmitter around the
                // first response. A newer result cancels the transform of the previous one if that
                // transform has not finished.
                ClientCalls.streamingCall(
                    client,
                    repository.callTracker,
                    repository.environment,
                    repository.scope,
                    "add_response",
                    request,
                ) { it.AddResponse() }
                    .transformLatest { result -> emit(ResponseEmitter(response).transform(result)) }
            } else {
                // Start new conversation
                val repository = viewModel.repository
                val resolvedQuery = viewModel.resolveQueryText(message, attachments)
                val state = viewModel.state
                val isReasoning = state.value.isReasoning
                val isDeepSearch = state.value.isDeepSearch
                val client = repository.clientProvider.client
                val deepSearchPreset = if (isDeepSearch) "default" else ""
                val selectedModel = repository.selectedModel()
                val request = CreateConversationAndRespondRequest(
                    model_name = selectedModel,
                    message = resolvedQuery,
                    file_attachments = attachmentMetadata,
                    enable_image_generation = true,
                    enable_image_streaming = true,
                    image_generation_count = 4,
                    deepsearch_preset = deepSearchPreset,
                    is_reasoning = isReasoning,
                )
                ClientCalls.streamingCall(
                    client,
                    repository.callTracker,
                    repository.environment,
                    repository.scope,
                    "create_conversation_and_respond",
                    request,
                ) { it.CreateConversationAndRespond() }
                    .transformLatest { result -> emit(ResponseEmitter(response).transform(result)) }
            }

        // Because catch sits before collect, it turns only upstream stream errors into a
        // ServiceFailure; an exception thrown inside handleResponse during collect is not caught
        // here.
        flow
            .catch { error -> viewModel.handleResponse(ServiceFailure(error)) }
            .collect { result ->
                viewModel.handleResponse(result)
            }
    }
}
