package history

import kotlinx.datetime.Instant
import model.HistoryItemKey
import result.ServiceUiResult

/**
 * One source of the side panel's history: the conversations (HistoryProvider kind 0) or the
 * generated images (kind 1). Pages are fetched from the chat backend; a page's token asks for
 * the next one.
 */
interface HistoryRepository {
    suspend fun loadFirstPage(): ServiceUiResult<HistoryPage>

    suspend fun loadNextPage(cursor: String): ServiceUiResult<HistoryPage>

    /** The item as the backend has it now. */
    suspend fun loadItem(key: HistoryItemKey): ServiceUiResult<HistoryItem>

    /** Renames the conversation of [key]; the result is the renamed item. */
    suspend fun renameItem(key: HistoryItemKey, title: String): ServiceUiResult<HistoryItem>
}

/** One history entry; [time] is the creation time, null when the backend sent none. */
data class HistoryItem(val key: HistoryItemKey, val title: String, val time: Instant?) {
    val id: String get() = key.id
}

/** One page of entries and the token of the next page. */
data class HistoryPage(val items: List<HistoryItem>, val nextPageToken: String) {
    /**
     * A blank token ends the listing, and so does the marker of a source without paging
     * (ImageGenerationListMapper).
     */
    val isLastPage: Boolean
        get() = nextPageToken.isBlank() || nextPageToken == NO_CURSOR

    companion object {
        const val NO_CURSOR = "cursor_not_supported"
    }
}
