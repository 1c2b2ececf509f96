/*
 * Fetches history pages and single entries from the chat backend through ClientCalls.execute,
 * tagging each call with an operation name, and mapPage turns each successful response into a
 * HistoryPage with a suspend mapper. Single-item loads and renames reuse that page mapping: the
 * one returned conversation becomes a one-entry page, and single picks the entry whose key
 * matches. A ServiceFailure passes through each step unchanged. The conversation repository pages
 * by token, HISTORY_PAGE_SIZE entries per request, and publishes renamed conversation ids on
 * changedConversations. The image repository lists everything at once and reloads the item after a
 * rename.
 */
package history

import app.grpc.ClientCalls
import app.history.ConversationHistoryRepository
import grok_api.ChatClient
import grok_api.GetConversationRequest
import grok_api.ListConversationsRequest
import grok_api.ListConversationsResponse
import grok_api.ListImageGenerationsRequest
import grok_api.RenameConversationRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import model.HistoryItemKey
import result.ServiceFailure
import result.ServiceSuccess
import result.ServiceUiResult

/** Conversations asked for per page. */
const val HISTORY_PAGE_SIZE = 50

/** Maps a success through one of the suspend mappers (ConversationListMapper...). */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> ServiceUiResult<T>.mapPage(mapper: Any): ServiceUiResult<HistoryPage> =
    when (this) {
        is ServiceSuccess -> ServiceSuccess((mapper as suspend (T) -> HistoryPage)(value))
        is ServiceFailure -> this
    }

/** The one item of a page, or a failure naming the key that was not found. */
private fun ServiceUiResult<HistoryPage>.single(key: HistoryItemKey): ServiceUiResult<HistoryItem> =
    when (this) {
        is ServiceSuccess ->
            value.items.firstOrNull { it.key == key }?.let { ServiceSuccess(it) }
                ?: ServiceFailure(NoSuchElementException("No history item ${key.id}"))
        is ServiceFailure -> this
    }

/** The conversation list of the side panel (HistoryProvider kind 0). */
class ConversationGrpcGrokHistoryRepo(
    private val client: () -> ChatClient,
    private val clientOptions: Any?,
    private val analytics: Any?,
) : ConversationHistoryRepository {
    /**
     * There is no replay, so an id emitted while nothing collects is lost. The 16-slot buffer lets
     * emit return at once until slow collectors leave it full.
     */
    private val changes = MutableSharedFlow<String>(extraBufferCapacity = 16)
    override val changedConversations: Flow<String> = changes

    /**
     * An empty token asks the backend for the first page.
     */
    override suspend fun loadFirstPage(): ServiceUiResult<HistoryPage> = list("")

    override suspend fun loadNextPage(cursor: String): ServiceUiResult<HistoryPage> = list(cursor)

    private suspend fun list(token: String): ServiceUiResult<HistoryPage> =
        ClientCalls.execute(client(), clientOptions, analytics, "list_conversations") {
            // The request carries the page size and the token of the page before.
            it.ListConversations().execute(ListConversationsRequest(HISTORY_PAGE_SIZE, token))
        }.mapPage(ConversationListMapper(2, null))

    override suspend fun loadItem(key: HistoryItemKey): ServiceUiResult<HistoryItem> =
        ClientCalls.execute(client(), clientOptions, analytics, "get_conversation") {
            // The fetched conversation is wrapped as a one-entry list response, so the list mapper
            // builds the item. Single then picks it by key, and a key it does not hold fails with
            // NoSuchElementException.
            ListConversationsResponse(listOf(it.GetConversation().execute(GetConversationRequest(key.conversationId))))
        }.mapPage(ConversationListMapper(2, null)).single(key)

    override suspend fun renameItem(key: HistoryItemKey, title: String): ServiceUiResult<HistoryItem> {
        val result = ClientCalls.execute(client(), clientOptions, analytics, "rename_conversation") {
            ListConversationsResponse(
                listOf(it.RenameConversation().execute(RenameConversationRequest(key.conversationId, title))),
            )
        }.mapPage(ConversationListMapper(2, null)).single(key)
        // Only a successful rename is published. This emit can suspend while the buffer is full.
        if (result is ServiceSuccess) changes.emit(key.conversationId)
        return result
    }
}

/**
 * The generated images of the media screen (HistoryProvider kind 1). The backend lists them in
 * one page, so every listing ends at the first page.
 */
class ImageGenerationGrpcGrokHistoryRepo(
    private val client: () -> ChatClient,
    private val clientOptions: Any?,
    private val analytics: Any?,
) : HistoryRepository {
    override suspend fun loadFirstPage(): ServiceUiResult<HistoryPage> =
        ClientCalls.execute(client(), clientOptions, analytics, "list_image_generations") {
            it.ListImageGenerations().execute(ListImageGenerationsRequest())
        }.mapPage(ImageGenerationListMapper(2, null))

    /**
     * The listing has one page. Any next page is empty, and its NO_CURSOR token makes isLastPage
     * true.
     */
    override suspend fun loadNextPage(cursor: String): ServiceUiResult<HistoryPage> =
        ServiceSuccess(HistoryPage(emptyList(), HistoryPage.NO_CURSOR))

    /**
     * Lists every image again and keeps the one matching the key. A key missing from that listing
     * fails.
     */
    override suspend fun loadItem(key: HistoryItemKey): ServiceUiResult<HistoryItem> = loadFirstPage().single(key)

    /** Renames the conversation the image belongs to; the image item itself keeps its title. */
    override suspend fun renameItem(key: HistoryItemKey, title: String): ServiceUiResult<HistoryItem> =
        when (
            val renamed = ClientCalls.execute(client(), clientOptions, analytics, "rename_conversation") {
                // The rename response is not mapped. On success loadItem makes a second call and
                // returns the item as listed then.
                it.RenameConversation().execute(RenameConversationRequest(key.conversationId, title))
            }
        ) {
            is ServiceSuccess -> loadItem(key)
            is ServiceFailure -> renamed
        }
}
