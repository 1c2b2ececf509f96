package app.ui2

import ai.x.grok.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import history.HistoryDateFormatter
import history.HistoryItem
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.grok.Component
import app.ui.content.ComposeContentLambda
import coil3.compose.AsyncImage
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import history.HistoryListController
import kotlinx.collections.immutable.toPersistentList
import conversation.ConversationLoader
import dispatch.WorkContext
import media.MediaService

/**
 * The history listing: the user's conversations, newest first, with their dates and paged as they scroll in, and
 * the media screen of generated images ([media]); a tapped conversation or image opens its conversation, and a long-pressed conversation is renamed.
 */
class MainComponent(
    componentContext: ComponentContext,
    private val onOpen: (conversationId: Any?) -> Any?,
    conversationControllerProvider: ListControllerProvider,
    mediaControllerProvider: ListControllerProvider,
    mediaService: MediaService,
    conversationLoader: ConversationLoader,
    workContext: WorkContext,
) : Component, ComponentContext by componentContext {
    @JvmField val list: HistoryListController = conversationControllerProvider.create(coroutineScope())
    @JvmField val media: HistoryListController = mediaControllerProvider.create(coroutineScope())
    private val dateFormatter: HistoryDateFormatter = conversationControllerProvider.formatter

    init {
        list.refresh()
        media.refresh()
    }

    @Composable
    override fun Content(modifier: Modifier) {
        val state by list.state.collectAsState()
        val images by media.state.collectAsState()
        Column(modifier) {
            // The media screen: the generated images instead of the conversations.
            TextButton({ showImages = !showImages }) { Text(if (showImages) "Conversations" else "Images") }
            if (showImages) {
                LazyVerticalGrid(GridCells.Adaptive(96.dp)) {
                    items(images.items, key = { it.key.id }) { image ->
                        AsyncImage(image.title, null, Modifier.size(96.dp).clickable { onOpen(image.key.conversationId) })
                    }
                }
            } else {
                // Date headings over their conversations, drawn by the lowered list body.
                val entries = state.items.groupBy { dateFormatter.format(it.time) }
                    .flatMap { (date, items) -> listOf(StaticEntry(date)) + items.map(::SelectableEntry) }
                val itemContent = remember(entries, opened) {
                    J0.g_2(LazyListItemLambda(entries, opened, ::open, { renaming = (it as SelectableEntry).item }, { null }, { null }), true, 592040662)
                }
                LazyColumn {
                    items(entries.size, itemContent = B0.composableAs(itemContent))
                    // While a next page exists, the listing ends in the loading indicator, which asks for that page once shown.
                    if (state.nextPageToken != null) item(content = B0.composableAs(ComposeContentLambda(15, entries.toPersistentList(), list::loadMore)))
                }
            }
        }
        renaming?.let { item ->
            var title by remember(item) { mutableStateOf(item.title) }
            AlertDialog(
                onDismissRequest = { renaming = null },
                confirmButton = {
                    TextButton({
                        list.rename(item.key, title)
                        renaming = null
                    }) { Text(stringResource(R.string.image_save_label)) }
                },
                text = { TextField(title, { title = it }, singleLine = true) },
            )
        }
    }

    /** The conversation last opened from the listing, which is highlighted. */
    private var opened by mutableStateOf<String?>(null)

    private fun open(entry: Any?) {
        val item = (entry as SelectableEntry).item
        opened = item.id
        onOpen(item.key.conversationId)
    }

    /** Whether the media screen (the generated images) is shown. */
    var showImages by mutableStateOf(false)

    /** The conversation being renamed, if any. */
    private var renaming by mutableStateOf<HistoryItem?>(null)
}

/** The history listing's bindings, which the child wiring builds it from. Slots one and two are the conversations' and the images' list controller providers. */
class MainComponentFactoryImpl(@JvmField val dependencies: app.bindings.FactoryArguments)
