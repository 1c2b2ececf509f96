/*
 * Keeps the chat screen's state in one MutableStateFlow and turns user actions and streamed server
 * chunks into new versions of that state. Sending, retrying and regenerating launch a stream job
 * in the controller's own scope. Each result of that stream comes back through handleStreamEvent,
 * which records conversation and response ids and hands chunks to handleResponse. handleResponse
 * sorts a chunk into image generation, reasoning steps, user message echo, layout, token or final
 * answer, and mostly rewrites only the last chat item. Image progress is gathered in a private
 * list between chunks and written onto the last item when images complete, the stream is stopped
 * or moderation is reported.
 */
package app.chat

import app.analytics.AnalyticsEvent
import analytics.AnalyticsSharedPreferences
import app.analytics.GrokAnalytics
import grok.conversation.GrokConversationRepoImpl
import dagger.Lazy
import grok_api.AddResponseResponse
import grok_api.CreateConversationAndRespondResponseChunk
import grok_api.Response
import grok_api.ResponseStep
import java.net.URLDecoder
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lifecycle.Shutdownable
import logging.AppLogger as ComposeUtils
import model.ConversationId
import model.FileUri
import model.ImageAttachment
import result.ServiceFailure
import result.ServiceSuccess
import result.ServiceUiResult
import session.AttachmentSessionProvider
import app.upload.FileUploadRepository
import app.upload.InputAttachmentState
import model.ContentUri
import upload.UploadSettings
import user.AnalyticsUserProvider
import util.AttachmentMessageUtil
import util.ExceptionMessageUtil

/**
 * Works in tandem with the conversation repository to coordinate fetching and streaming chat data,
 * and manages the UI state for the chat screen.
 */
class GrokChatController(
    internal val repository: GrokConversationRepoImpl,
    private val fileCache: FileUploadRepository,
    internal val preferences: UploadSettings,
    internal val analytics: GrokAnalytics,
    internal val exceptionMessageUtil: Lazy<ExceptionMessageUtil>,
    private val attachmentMessageUtil: Lazy<AttachmentMessageUtil>,
    private val modelProvider: AttachmentModelProvider,
    internal val sessionProvider: AttachmentSessionProvider,
    internal val settingsStore: AnalyticsSharedPreferences,
    private val userProvider: AnalyticsUserProvider,
    coroutineContext: CoroutineContext
) : Shutdownable, app.analytics.ActiveConversationObserver {
    /** The open conversation, which analytics adds to each event. */
    override fun activeConversationId(): String? = state.value.conversationId

    /**
     * Set while an image answer streams. While it is true, handleResponse sends every chunk to
     * handleImageResponse, even one with no image markers. It is cleared by the final
     * model_response in handleImageResponse, by stop and by reset.
     */
    private var generating = false
    /**
     * Set when an image chunk reports moderation. stop then replaces the last item's images with
     * moderated placeholders and clears the flag.
     */
    private var pendingModeration = false
    /**
     * The one stream job that is tracked. Send and reload reassign it, and send, regenerate, stop
     * and reset cancel it.
     */
    internal var streamJob: Job? = null
    /**
     * Every job launched by the controller is a child of this scope, so cancelling the scope in
     * shutdown cancels them all.
     */
    @JvmField internal val scope = CoroutineScope(coroutineContext)
    internal val state = MutableStateFlow(ChatState(messages = persistentListOf()))

    /**
     * Buffered, so a send does not suspend until the buffer fills. Through receiveAsFlow, each
     * event reaches only one collector.
     */
    internal val events = Channel<Any>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    /**
     * Number of images the answer is expected to show. It starts at 1 and changes only when a
     * chunk carries image_attachment_info with a count.
     */
    internal var imageAttachmentCount = 1
    /**
     * Width over height for image slots, 4:3 until a chunk carries both dimensions; for example,
     * 1024 by 768 gives about 1.333.
     */
    internal var imageAspectRatio = 4f / 3f
    /**
     * Images of the answer being streamed, matched by image_id across chunks. It is emptied after
     * each time it is written onto the last chat item.
     */
    private var images = mutableListOf<ImageItem>()

    val viewState: StateFlow<ChatState> = state.asStateFlow()

    /**
     * The repository is initialized in a launched coroutine, so that work is not necessarily
     * finished when the constructor returns.
     */
    init {
        ComposeUtils.log("GrokChatController init ${state.value.conversationId}", null)
        scope.launch {
            repository.initialize()
        }
    }

    /**
     * Reasoning steps and search results gathered for the current answer. sendMessage and reset
     * replace it with an empty instance.
     */
    internal var responseSteps = ResponseSteps()

    /**
     * Handles one result of a conversation stream: successful chunks update the conversation and
     * response ids and are passed on to [handleResponse], failures are reported and shown on the last message.
     */
    suspend fun handleStreamEvent(result: ServiceUiResult<*>) {
        when (result) {
            is ServiceFailure -> {
                // The error text prefers the cause's message, then the result's own message, and
                // falls back to an empty string.
                val errorResult = result.cause?.message ?: result.message ?: ""
                // The error is URL-decoded for analytics where possible; if decoding throws, for
                // example on a stray percent sign, the raw text is sent.
                analytics.trackEvent(
                    AnalyticsEvent.CHAT_MESSAGE_ERROR,
                    mapOf(
                        "error" to runCatching { URLDecoder.decode(errorResult, "UTF-8") }.getOrDefault(errorResult),
                        "conversationID" to (state.value.conversationId ?: "")
                    )
                )

                // Moderation is detected only by this case-insensitive text in the cause's
                // message. The images collected so far are marked complete and written onto the
                // last item, and no error is shown.
                if ((result.cause?.message ?: "").contains("Content Moderated", ignoreCase = true)) {
                    images = images.map { image ->
                        image.copy(isComplete = true)
                    }.toMutableList()
                    state.update { current ->
                        current.copy(
                            messages = transformMessages(current.messages) { item ->
                                item.withImages(images, imageAspectRatio, imageAttachmentCount)
                            }
                        )
                    }
                    // Clearing is safe for the state because withImages copies the list with
                    // toList before storing it.
                    images.clear()

                    // Returning here skips the generic error path, so isLoading is left as it was.
                    state.update { it.copy(isStreaming = false) }
                    return
                }

                // Any other failure puts an error on the last message, with its action: UPGRADE for
                // the plan's limit, else LOGIN or RETRY as FailureErrorUpdater picks them.
                val errorMessage = exceptionMessageUtil.get().getErrorMessage(result.cause)
                // A rate-limit cause makes the error offer an upgrade rather than login or retry.
                val isUpgrade = exceptionMessageUtil.get().isRateLimit(result.cause)
                val messages = transformMessages(state.value.messages) { item ->
                    FailureErrorUpdater(this, result, isUpgrade, errorMessage)(item)
                }
                // Streaming and loading both end when a failure is shown.
                state.value = state.value.copy(
                    messages = messages,
                    isStreaming = false,
                    isLoading = false
                )
            }

            is ServiceSuccess -> {
                val response = result.value
                // A chunk that creates a conversation stores the conversation id before the chunk
                // is handled. As a result, the completion event tracked in handleResponse already
                // carries the new id.
                if (response is CreateConversationAndRespondResponseChunk) {
                    response.conversation?.let { conv ->
                        state.update {
                            it.copy(conversationId = conv.conversation_id)
                        }
                        ComposeUtils.log("Conversation ID: ${conv.conversation_id}", null)
                    }

                    // The response id is taken from the model_response nested inside the chunk's
                    // response. A chunk without it leaves the previous id in place.
                    response.response?.model_response?.response_id?.let { responseId ->
                        state.update {
                            it.copy(responseId = responseId)
                        }
                        ComposeUtils.log("Response ID: $responseId", null)
                    }
                    response.response?.let { handleResponse(it) }
                } else if (response is AddResponseResponse) {
                    // A follow-up chunk has no conversation part, so only the response id may
                    // change before handling.
                    response.model_response?.response_id?.let { responseId ->
                        state.update {
                            it.copy(responseId = responseId)
                        }
                        ComposeUtils.log("Response ID: $responseId", null)
                    }
                    handleResponse(response)
                }
            }
        }
    }

    /** Removes the last message and sends the given user message again. */
    fun retryMessage(userMessage: UserMessage) {
        // The last item, which holds the failed answer, is removed. The message is then sent again
        // with the current response id as parent. Only attachments with a local uri or a content
        // url survive sendMessage's filter.
        state.value = state.value.copy(
            messages = state.value.messages.dropLast(1).toImmutableList()
        )
        sendMessage(userMessage.message, state.value.responseId, userMessage.fileAttachments.toSet())
    }

    /** Replaces the last message of [messages] with the result of [transform]. */
    fun transformMessages(
        messages: ImmutableList<ChatItem>,
        transform: (ChatItem) -> ChatItem
    ): ImmutableList<ChatItem> {
        // An empty list is returned as is, and transform is never called.
        val last = messages.lastOrNull() ?: return messages
        return (messages.dropLast(1) + transform(last)).toImmutableList()
    }

    override fun shutdown() {
        // Cancels the stream job and any other work launched in the scope.
        scope.cancel()
    }

    /** Resolve the query text: blank with attachments uses the default attachment text, otherwise unchanged. */
    fun resolveQueryText(queryText: String, fileUris: Set<*>): String =
        if (queryText.isBlank() && fileUris.isNotEmpty()) attachmentMessageUtil.get().defaultQuery.value
        else queryText

    /**
     * Handle incoming image streaming responses
     */
    fun handleImageResponse(
        messages: ImmutableList<ChatItem>,
        data: AddResponseResponse
    ): ImmutableList<ChatItem> {
        var result = messages
        // A chunk with image progress returns from the method inside this block. A model_response
        // in the same chunk is therefore not handled in that call.
        data.streaming_image_generation_response?.let { imageResponse ->
            /**
             * Handle streaming image generation response
             *
             * This method processes the image response data from the API
             * It updates the progress and completion state of the image
             */
            val progressValue = imageResponse.progress ?: 0
            // Progress is clamped to 0 to 100 and turned into a fraction: 45 gives 0.45, and 150
            // becomes 100 and gives 1.0.
            val clampedProgress = progressValue.coerceIn(0, 100)
            val progressFraction = clampedProgress / 100f

            // An image counts as complete only when its clamped progress is exactly 100.
            val isComplete = clampedProgress == 100
            val isModerated = imageResponse.moderated == true
            // A moderated image, or one without an image_url, gets an empty url, so there is
            // nothing to load.
            val imageUrl = if (isModerated || imageResponse.image_url.isNullOrBlank()) {
                ""
            } else {
                "https://assets.app.example/${imageResponse.image_url}"
            }
            // A copy is edited, and the field is then replaced with it in one step.
            val updatedImages = images.toMutableList()
            val currentIndex = updatedImages.indexOfFirst {
                it.imageId == imageResponse.image_id
            }.takeIf { it >= 0 } ?: -1
            // New images are bound to the last message's id. With no message, a chunk for an
            // unknown image adds nothing.
            val messageId = messages.lastOrNull()?.id

            if (currentIndex >= 0) {
                // previous keeps the item as it was before this chunk.
                val item = updatedImages[currentIndex]
                // Images that are already complete are left unchanged
                if (!item.isComplete) {
                    if (isModerated) {
                        // A moderated image keeps its last url and progress but is marked
                        // complete, so later chunks leave it alone.
                        updatedImages[currentIndex] = item.copy(
                            attachment = item.attachment?.copy(url = item.url),
                            url = item.url,
                            progress = item.progress,
                            isComplete = true,
                            previous = item
                        )
                    } else
                        updatedImages[currentIndex] = item.copy(
                            attachment = item.attachment?.copy(url = imageUrl),
                            url = imageUrl,
                            progress = progressFraction,
                            isComplete = isComplete,
                            previous = item
                        )
                }
            } else if (messageId != null) {
                if (isModerated) {
                    // A new image that arrives already moderated starts complete, with no url and
                    // zero progress.
                    updatedImages.add(
                        ImageItem(
                            ImageAttachment(url = imageUrl, messageId = messageId),
                            imageResponse.image_id,
                            "",
                            0f,
                            true,
                            null
                        )
                    )
                } else {
                    updatedImages.add(
                        ImageItem(
                            ImageAttachment(url = imageUrl, messageId = messageId),
                            imageResponse.image_id,
                            imageUrl,
                            progressFraction,
                            isComplete,
                            null
                        )
                    )
                }
            }
            images = updatedImages
            // stop cancels the stream and writes out the collected images. Because
            // pendingModeration is now set, stop also replaces the last item's images with
            // moderated placeholders.
            if (isModerated) {
                pendingModeration = true
                stop()
            }
            return transformMessages(messages) { item ->
                item.withImages(images, imageAspectRatio, imageAttachmentCount)
            }
        }

        // Final model_response from model
        data.model_response?.let { modelResponse ->
            val conversationID = viewState.value.conversationId ?: ""
            // The final model_response of an image answer is tracked as a generated image and ends
            // the generating mode.
            analytics.trackEvent(
                AnalyticsEvent.CHAT_IMAGE_GENERATED,
                mapOf(
                    "conversationId" to conversationID
                )
            )
            generating = false
            // Only when images were collected are they marked complete, written onto the last item
            // and cleared. The model response is then merged into that item's agent message. With
            // no images, the messages come back unchanged.
            if (images.isNotEmpty()) {
                images = images.map { it.copy(isComplete = true) }.toMutableList()
                result = transformMessages(messages) { item ->
                    item.withImages(images, imageAspectRatio, imageAttachmentCount)
                }
                images.clear()
                // The agent message is read from the item just updated with the images, not from
                // the input list.
                val agentMessage = result.lastOrNull()?.agentMessage
                if (agentMessage != null) {
                    result = transformMessages(result) { item ->
                        item.copy(content = agentMessage.withModelResponse(modelResponse))
                    }
                }
            }
        }

        return result
    }

    /** Load an existing conversation and stream its responses. */
    fun loadConversation(conversationId: String) {
        ComposeUtils.debug("Load conversation: $conversationId", null)

        // Messages and suggestions are emptied and loading is shown before the reload starts, so
        // the screen does not show the previous conversation meanwhile.
        state.update { current ->
            current.copy(
                messages = persistentListOf(),
                conversationId = conversationId,
                suggestions = persistentListOf(),
                isLoading = true
            )
        }

        reloadConversation(conversationId)
    }

    /** Conversation id of the current state as a flow. */
    fun messagesFlow(): StateFlow<ConversationId?> {
        // The flow starts from the current id and, with Eagerly, collects in the controller's
        // scope right away. A null id maps to null, and each call builds a new StateFlow.
        val conversationId = state.value.conversationId
        return viewState
            .map { current -> current.conversationId?.let { ConversationId(it) } }
            .stateIn(scope, SharingStarted.Eagerly, conversationId?.let { ConversationId(it) })
    }

    fun reloadConversation(conversationId: String) {
        // A running stream is not interrupted by a reload
        if (streamJob?.isActive == true && viewState.value.isStreaming) {
            return
        }
        ComposeUtils.debug("Reload conversation: $conversationId", null)
        streamJob = scope.launch {
            // The fetching and streaming of the saved conversation are done by
            // ConversationReloadJob, which is given this controller.
            ConversationReloadJob(this@GrokChatController, conversationId).run()
        }
    }

    /** Regenerate the answer for a previous response id. */
    fun regenerateResponse(previousResponseId: String) {
        streamJob?.cancel()
        // Remove everything after the previous response, clear its answer and send an empty query
        val keep = state.value.messages
        // The item is found by its user message id.
        val index = keep.indexOfFirst { it.userMessage.id == previousResponseId }
        // Items up to and including the match are kept. For example, with 5 items and a match at
        // index 2, 2 items are dropped and 3 are kept. With no match, the index is -1 and every
        // item is dropped.
        var trimmed = keep.dropLast(keep.size - (index + 1)).toImmutableList()
        val last = trimmed.lastOrNull()
        if (last != null) {
            // The kept last item loses its answer, status and metadata so the new answer can
            // stream into it.
            trimmed = (trimmed.dropLast(1) + last.copy(content = null, status = null, metadata = null))
                .toImmutableList()
        }
        state.update {
            it.copy(
                messages = trimmed,
                isStreaming = true,
                isLoading = true
            )
        }
        // Track regenerate press
        analytics.trackEvent(AnalyticsEvent.CHAT_REGENERATE_PRESSED)
        // The empty query with no files stays empty through resolveQueryText. The previous
        // response id is sent as the parent.
        sendMessage("", previousResponseId, emptySet())
    }

    /** Send a user message to the conversation, optionally attaching files. */
    fun sendMessage(query: String, parentResponseId: String?, fileAttachments: Set<ImageAttachment>) {
        // The raw query and the current mode flags are tracked before any state changes.
        analytics.trackEvent(
            AnalyticsEvent.CHAT_MESSAGE_SENT, mapOf(
                "text" to query,
                "conversationId" to (viewState.value.conversationId ?: ""),
                "isDeepSearch" to viewState.value.isDeepSearch.toString(),
                "isThink" to viewState.value.isThink.toString()
            )
        )
        // Clear any active flow state
        responseSteps = ResponseSteps()
        // Cancelling the old job before launching keeps at most one stream writing to the state.
        streamJob?.cancel()

        // Old suggestions are cleared as soon as a new message is sent.
        state.update { current ->
            current.copy(isStreaming = true, suggestions = persistentListOf(), isLoading = true)
        }

        // Only local content uris are sent as file attachments
        val fileUris = fileAttachments.mapNotNull { attachment ->
            (attachment.localUri ?: attachment.url.takeIf { it.startsWith("content://") })
                ?.let { FileUri(it) }
        }.toSet()

        val resolvedQuery = resolveQueryText(query, fileUris)
        // The locally built response carries the resolved text and the file uris as strings.
        val userResponse = AddResponseResponse(
            Response(
                message = resolvedQuery,
                file_attachments = fileUris.map { it.value }
            )
        )

        streamJob = scope.launch {
            // Each file uri becomes an input attachment state. SendMessageAction receives both the
            // resolved response and the raw query and runs in the launched coroutine's scope.
            val attachments = fileUris.map { InputAttachmentState(ContentUri(it.value), null, false, null) }.toSet()
            SendMessageAction(this@GrokChatController, userResponse, attachments, query, parentResponseId)(this)
        }
    }

    /** Clears the conversation and cancels any running stream. */
    fun reset() {
        // The think and deep-search flags are not part of this reset and keep their values.
        state.update { current ->
            current.copy(
                messages = persistentListOf(),
                conversationId = null,
                responseId = null,
                isStreaming = false,
                suggestions = persistentListOf(),
                isLoading = false
            )
        }
        streamJob?.cancel()
        // Per-answer fields are cleared, so a following answer does not inherit steps, images or
        // the image and moderation modes.
        responseSteps = ResponseSteps()
        images.clear()
        generating = false
        pendingModeration = false
    }

    /** Cancel the current streaming generation and finish any pending images. */
    fun stop() {
        // The state shows the stream stopped even if the cancelled job was in the middle of a
        // chunk.
        streamJob?.cancel()
        state.update { it.copy(isStreaming = false, isLoading = false) }
        // Images still loading are marked complete and written onto the last item, then cleared.
        if (images.isNotEmpty()) {
            images = images.map { it.copy(isComplete = true) }.toMutableList()
            state.update { current ->
                current.copy(
                    messages = transformMessages(current.messages) { item ->
                        item.withImages(images, imageAspectRatio, imageAttachmentCount)
                    }
                )
            }
            images.clear()
        }
        // This runs after the images are written, so the moderated placeholders replace them.
        if (pendingModeration) {
            pendingModeration = false
            state.update { current ->
                current.copy(
                    messages = transformMessages(current.messages) { item ->
                        item.withModeratedImages(imageAttachmentCount)
                    }
                )
            }
        }
        generating = false
    }

    /** Applies one streamed response chunk to the conversation state. */
    fun handleResponse(data: AddResponseResponse) {
        // Suggestions are read once, outside the update.
        val suggestions = data.follow_up_suggestions?.suggestions
        // Set by the final answer; tracked once after the update, whose lambda can run again.
        var complete = false
        state.update { current ->
            var messages = current.messages
            // A chunk counts as an image answer when its query action has one of the two image
            // types, or when it reports at least one image attachment.
            val isImageResponse = data.query_action?.type == "aurora" ||
                data.query_action?.type == "flux" ||
                (data.image_attachment_info?.image_attachment_count ?: 0) > 0
            val dimensions = data.image_dimensions
            val width = dimensions?.width
            val height = data.image_dimensions?.height
            // The aspect ratio changes only when the chunk has both width and height.
            if (width != null && height != null) {
                imageAspectRatio = width.toFloat() / height
            }
            // The count is kept when the chunk carries none.
            imageAttachmentCount = data.image_attachment_info?.image_attachment_count ?: imageAttachmentCount

            if (isImageResponse) {
                // Setting generating sends later chunks without image markers to
                // handleImageResponse too.
                generating = true
                state.update { it.copy(isLoading = false) }
                // Progress and final chunks go to handleImageResponse. Any other image chunk puts
                // placeholders on the last item, unless that item already holds an image response.
                if (data.streaming_image_generation_response != null ||
                    data.model_response != null
                ) {
                    messages = handleImageResponse(messages, data)
                } else if (messages.lastOrNull()?.agentMessage?.type != MessageType.IMAGE_RESPONSE) {
                    messages = transformMessages(messages) { item ->
                        item.withImagePlaceholders(imageAttachmentCount, imageAspectRatio)
                    }
                }
            } else if (generating) {
                messages = handleImageResponse(messages, data)
            } else {
                val webResults = data.web_search_results?.results ?: emptyList()
                val xResults = data.x_search_results?.results ?: emptyList()
                // A step chunk not tagged as assistant adds a new reasoning step made of its
                // token, its tag and its search results.
                if (data.message_step_id != null && data.message_tag != "assistant") {
                    val texts = data.token?.let { listOf(it) } ?: emptyList()
                    val tags = data.message_tag?.let { listOf(it) } ?: emptyList()
                    val step = ResponseStep(texts, tags, webResults, emptyList(), xResults)
                    responseSteps = responseSteps.copy(steps = responseSteps.steps + step)
                } else if (responseSteps.steps.isNotEmpty() && (webResults.isNotEmpty() || xResults.isNotEmpty())) {
                    // Search results belong to the latest decision step
                    val decisionStep = responseSteps.steps.lastOrNull { "decision" in it.tags }
                    val updatedStep = decisionStep?.copy(
                        web_search_results = webResults,
                        x_search_results = xResults
                    )
                    if (updatedStep != null) {
                        // Identity comparison replaces only that step object, even if an equal
                        // step occurs earlier.
                        responseSteps = responseSteps.copy(steps = responseSteps.steps.map { if (it === decisionStep) updatedStep else it })
                    }
                }
                val steps = responseSteps
                // New results are placed before earlier ones: with [a] gathered and [b] in the
                // chunk, the total becomes [b, a].
                responseSteps = steps.copy(
                    webResults = webResults + steps.webResults,
                    xResults = xResults + responseSteps.xResults
                )

                // A user_response is the server's echo of the user's message, with file ids or
                // uris as attachments.
                val userResponse = data.user_response
                if (userResponse != null) {
                    val attachmentUrls = userResponse.file_attachments.map { attachment ->
                        var url = attachment
                        // Uploaded files are shown by their cached uri, else by their asset url
                        if (!attachment.startsWith("content://")) {
                            // The cached local uri is used first, then the file uri from the
                            // cached metadata. Otherwise the attachment string is kept as it is.
                            if (fileCache.uriByFileId[attachment] != null) {
                                url = fileCache.uriByFileId[attachment]!!
                            } else if (fileCache.metadataCache[attachment] != null) {
                                url = "https://assets.app.example/" + fileCache.metadataCache[attachment]!!.file_uri
                            }
                        }
                        url
                    }
                    val lastItem = messages.lastOrNull()
                    val lastUserMessage = lastItem?.userMessage
                    val lastUrls = lastUserMessage?.fileAttachments?.map { it.url }
                    // Attachment urls are compared in order, so the same files in another order do
                    // not match.
                    val sameAttachments = lastUrls == attachmentUrls
                    // The server echo of a message that is already shown replaces it instead of adding a new one
                    val isSameMessage = lastUserMessage?.id == userResponse.response_id ||
                        (lastUserMessage?.message == userResponse.message && sameAttachments &&
                            lastItem?.agentMessage?.responseId == null)
                    // An echo that matches the last message keeps that item's id, so the
                    // attachments stay bound to the item already shown.
                    val id = if (!isSameMessage) {
                        UUID.randomUUID().toString()
                    } else {
                        messages.lastOrNull()?.id ?: UUID.randomUUID().toString()
                    }
                    val userMessage = UserMessage(
                        userResponse.response_id,
                        userResponse.parent_response_id,
                        userResponse.message,
                        attachmentUrls.map { url -> ImageAttachment(url = url, messageId = id) }
                    )
                    // An echo with both a blank id and a blank message changes nothing.
                    if (userResponse.response_id.isNotBlank() || userResponse.message.isNotBlank()) {
                        if (isSameMessage) {
                            val last = messages.lastOrNull()
                            if (last != null) {
                                // The item is replaced and loses its status and metadata, while
                                // its agent content stays.
                                messages = (messages.dropLast(1) +
                                    last.copy(message = userMessage, status = null, metadata = null))
                                    .toImmutableList()
                            }
                        } else {
                            messages = (messages + ChatItem(id, userMessage)).toImmutableList()
                        }
                    }
                } else if (data.message_step_id != null) {
                    val agentMessage = messages.lastOrNull()?.agentMessage
                    // The agent message is read before the transform and passed to it alongside
                    // the chunk.
                    messages = transformMessages(messages) { item ->
                        item.withResponseStep(data, agentMessage, responseSteps)
                    }
                } else if (data.ui_layout != null) {
                    val agentMessage = messages.lastOrNull()?.agentMessage
                    messages = transformMessages(messages) { item ->
                        item.withUiLayout(data, agentMessage)
                    }
                } else if (data.token != null) {
                    val token = data.token!!
                    // Only a token that is not blank ends loading, so whitespace tokens keep the
                    // loading state.
                    if (token.isNotBlank()) {
                        state.value = state.value.copy(isLoading = false)
                    }
                    // A soft stop binds the token to the chunk's response id. Every other token
                    // goes to the same fixed local id.
                    val messageId = if (data.is_soft_stop) data.response_id else "local_default_agent_message_id"
                    val isThinking = data.is_thinking
                    messages = transformMessages(messages) { item ->
                        item.appendToken(token, messageId, isThinking, responseSteps)
                    }
                } else if (data.model_response != null) {
                    val modelResponse = data.model_response!!
                    // The final answer ends the stream.
                    state.update { it.copy(isLoading = false, isStreaming = false) }
                    // Recorded for the completion event tracked after the update.
                    complete = true
                    messages = transformMessages(messages) { item ->
                        item.withModelResponse(modelResponse, responseSteps)
                    }
                }
            }
            // Suggestions are replaced only by a non-empty list and otherwise keep their earlier
            // value.
            current.copy(
                messages = messages,
                suggestions = if (!suggestions.isNullOrEmpty()) suggestions.toImmutableList() else current.suggestions
            )
        }
        // The event is tracked after the update has settled, so it fires once per final answer.
        if (complete) {
            analytics.trackEvent(
                AnalyticsEvent.CHAT_MESSAGE_COMPLETE,
                mapOf(
                    "conversationId" to (viewState.value.conversationId ?: "")
                )
            )
        }
    }

    /** Update think/deep-search toggles in UI state. */
    fun setModeFlags(isThink: Boolean, isDeepSearch: Boolean) {
        state.update {
            it.copy(
                isThink = isThink,
                isDeepSearch = isDeepSearch
            )
        }
    }

    /** Toggle the flagged flag on a message. */
    fun setMessageFlag(item: ChatItem, flag: Boolean) {
        state.update { current ->
            current.copy(
                messages = current.messages.map {
                    // The item is matched by id, and only its user message gets the flag.
                    if (it.id == item.id) {
                        it.copy(message = it.userMessage.copy(isFlagged = flag))
                    } else it
                }.toImmutableList()
            )
        }
    }

    // Other names the chat's actions use for members of this controller.
    val errorsFlow get() = exceptionMessageUtil
    val channelAction get() = events
    val feedbackTracker get() = this
    /**
     * Other names that delegate to the methods above, chosen by parameter type where names
     * overlap.
     */
    fun resendMessage(userMessage: UserMessage) = retryMessage(userMessage)
    suspend fun handleResponse(result: ServiceUiResult<*>) = handleStreamEvent(result)
    fun withErrorItem(items: ImmutableList<ChatItem>, updater: () -> (ChatItem) -> ChatItem) = transformMessages(items, updater())
    /**
     * A null error is replaced by an IllegalStateException carrying the message, while the
     * rate-limit check sees the original error.
     */
    fun createErrorItem(error: Throwable?, isRecoverable: Boolean, message: String) =
        ThrowableErrorUpdater(this, error ?: IllegalStateException(message), exceptionMessageUtil.get().isRateLimit(error), message)

    /** Shares the conversation up to the given response; the link arrives on [channelAction]. */
    suspend fun shareConversation(imagePath: String, conversationItemId: String?) {
        // Nothing is shared when there is no conversation id or no item id. The image path is not
        // passed on.
        ShareConversationAction(this, state.value.conversationId ?: return, conversationItemId ?: return)()
    }

    // The transforms of the last chat item while a response streams in.
    private fun ChatItem.withImages(images: List<ImageItem>, aspectRatio: Float, count: Int) = copy(
        content = MessageContent(
            text = "", kind = ContentKind.IMAGE_RESPONSE, imageAttachmentCount = count,
            imageAspectRatio = aspectRatio, generatedImages = images.toList(),
        )
    )

    /**
     * Delegates to StateUpdater with this controller and 1.
     */
    private fun ChatItem.withImagePlaceholders(count: Int, aspectRatio: Float) = StateUpdater(this@GrokChatController, 1)(this)

    /** Every image of the answer is shown as moderated: complete, with nothing to load. */
    private fun ChatItem.withModeratedImages(count: Int) =
        withImages(List(count) { ImageItem(null, "", "", 0f, true, null) }, imageAspectRatio, count)

    /**
     * Delegates to ResponseIdUpdater with the chunk, this controller and the agent message read
     * before the transform.
     */
    private fun ChatItem.withResponseStep(data: AddResponseResponse, agentMessage: MessageContent?, steps: ResponseSteps) =
        ResponseIdUpdater(data, this@GrokChatController, agentMessage)(this)

    /**
     * Delegates to ResponseUpdater with the agent message read before the transform, this
     * controller and the chunk.
     */
    private fun ChatItem.withUiLayout(data: AddResponseResponse, agentMessage: MessageContent?) =
        ResponseUpdater(agentMessage, this@GrokChatController, data)(this)

    /**
     * Delegates to LastMessageUpdater with the thinking flag, this controller, the token and the
     * message id.
     */
    private fun ChatItem.appendToken(token: String, messageId: String, isThinking: Boolean, steps: ResponseSteps) =
        LastMessageUpdater(isThinking, this@GrokChatController, token, messageId)(this)

    /**
     * A missing content becomes an empty MessageContent before the model response and the gathered
     * steps are merged into it.
     */
    private fun ChatItem.withModelResponse(response: Response, steps: ResponseSteps) =
        copy(content = (content ?: MessageContent()).withModelResponse(response, steps))
}

/**
 * Aliases only; they add no new types.
 */
typealias ChatController = GrokChatController
typealias ConversationCacheKey = model.ConversationSnapshot
