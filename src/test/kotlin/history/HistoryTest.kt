/*
 * Tests the history list, search and date formatting with no server. Each test builds a ChatClient
 * proxy whose rpc handlers are plain lambdas, wraps it in a repository or SearchService, and
 * drives HistoryListController or SearchController on an unconfined scope, so each returned job
 * can be joined at once. The handlers record the requests they see, which lets a test assert the
 * page tokens or queries that reached the client.
 */
package history

import android.app.Application
import com.squareup.wire.GrpcCall
import grok_api.ChatClient
import grok_api.Conversation
import grok_api.ImageGeneration
import grok_api.ListConversationsRequest
import grok_api.ListConversationsResponse
import grok_api.ListImageGenerationsResponse
import grok_api.RenameConversationRequest
import grok_api.SearchConversationsRequest
import java.lang.reflect.Proxy
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.HistoryItemKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import search.SearchController
import search.SearchService
import search.SearchState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryTest {
    /** A chat client whose unary calls answer from [handlers], by rpc name. */
    private fun client(vararg handlers: Pair<String, (Any) -> Any>): ChatClient {
        // A name given twice keeps its last handler; calling an rpc that has no handler makes
        // getValue throw.
        val byName = handlers.toMap()
        // Every proxied method returns a GrpcCall around the handler for its name, so the handler
        // gets the request message, and what it returns or throws becomes the call's outcome.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChatClient::class.java)) { _, method, _ ->
            GrpcCall<Any, Any>(byName.getValue(method.name))
        } as ChatClient
    }

    private val scope = CoroutineScope(Dispatchers.Unconfined)

    private fun conversation(id: String, title: String, seconds: Long? = null) =
        Conversation(id, title, seconds?.let { Instant.ofEpochSecond(it) })

    @Test fun conversationsArePagedByTheirTokenUntilTheLastPage() = runBlocking {
        val tokens = mutableListOf<String>()
        val chat = client("ListConversations" to { request ->
            val token = (request as ListConversationsRequest).page_token
            tokens += token
            // An empty token asks for the first page, which is answered with next token t2; the
            // second page returns an empty token, which ends paging.
            if (token == "") ListConversationsResponse(listOf(conversation("c1", "First", 1_700_000_000)), "t2")
            else ListConversationsResponse(listOf(conversation("c2", "Second")), "")
        })
        val list = HistoryListController(ConversationGrpcGrokHistoryRepo({ chat }, null, null), scope)

        list.refresh().join()
        val first = list.state.value.items.single()
        // A conversation's key holds its id in both of the first two places and null in the third,
        // where an image key holds its path.
        assertEquals(HistoryItemKey("c1", "c1", null), first.key)
        assertEquals("First", first.title)
        assertEquals(1_700_000_000L, first.time!!.epochSeconds)
        assertEquals("t2", list.state.value.nextPageToken)

        list.loadMore()!!.join()
        assertEquals(listOf("First", "Second"), list.state.value.items.map { it.title })
        assertNull("a missing create time gives no date", list.state.value.items[1].time)
        // With an empty next token, loadMore starts nothing and returns null.
        assertNull(list.loadMore())
        assertEquals(listOf("", "t2"), tokens)
    }

    @Test fun imagesAreCappedAtFiftyBeforeBlankUrlsAreDropped() = runBlocking {
        // Indices 0, 10, 20, 30, 40 and 50 have blank URLs. Capping the 53 at 50 first leaves 5 of
        // those, so 45 remain, whereas dropping blanks first would give 47.
        val generations = List(53) { ImageGeneration("c$it", if (it % 10 == 0) "" else "img$it.jpg", null, "r$it") }
        val chat = client("ListImageGenerations" to { ListImageGenerationsResponse(generations) })
        val list = HistoryListController(ImageGenerationGrpcGrokHistoryRepo({ chat }, null, null), scope)

        list.refresh().join()
        val items = list.state.value.items
        assertEquals(45, items.size)
        // Index 0 is blank, so the first item comes from index 1; its key takes r1, then c1, then
        // the image path.
        assertEquals(HistoryItemKey("r1", "c1", "img1.jpg"), items[0].key)
        // The title is the image path resolved under an https assets base, not the bare path.
        assertEquals("https://assets.example/img1.jpg", items[0].title)
        assertNull("the media list ends at its first page", list.state.value.nextPageToken)
    }

    @Test fun renameReplacesTheEntryAndReportsTheConversation() = runBlocking {
        val chat = client(
            "ListConversations" to { ListConversationsResponse(listOf(conversation("c1", "Old"))) },
            "RenameConversation" to { request ->
                val rename = request as RenameConversationRequest
                conversation(rename.conversation_id, rename.title)
            },
        )
        val repository = ConversationGrpcGrokHistoryRepo({ chat }, null, null)
        val list = HistoryListController(repository, scope)
        list.refresh().join()
        // Started before the rename, so the collector is already waiting when the repository
        // reports the change.
        val changed = scope.async { repository.changedConversations.first() }

        list.rename(HistoryItemKey("c1", "c1", null), "New").join()
        assertEquals("New", list.state.value.items.single().title)
        assertEquals("c1", changed.await())
    }

    @Test fun searchShowsTheEmptyQueryAndNoHitsStates() = runBlocking {
        val queries = mutableListOf<String>()
        val chat = client("SearchConversations" to { request ->
            queries += (request as SearchConversationsRequest).query
            ListConversationsResponse(if (request.query == "cats") listOf(conversation("c1", "Cats")) else emptyList())
        })
        val search = SearchController(SearchService({ chat }, null, null), scope)

        // A blank query returns no job and never reaches the client, as the recorded queries show.
        assertNull(search.search("  "))
        assertEquals(SearchState.EmptyQuery, search.state.value)
        search.search("dogs")!!.join()
        assertEquals(SearchState.NoResults, search.state.value)
        search.search("cats")!!.join()
        assertEquals(listOf("Cats"), (search.state.value as SearchState.Results).items.map { it.title })
        assertEquals(listOf("dogs", "cats"), queries)
    }

    @Test fun aFailedPageKeepsTheListAndShowsTheError() = runBlocking {
        val chat = client("ListConversations" to { throw java.io.IOException("offline") })
        val list = HistoryListController(ConversationGrpcGrokHistoryRepo({ chat }, null, null), scope)

        list.refresh().join()
        // The error text ends with the exception's message; the empty list stays, and loading is
        // cleared.
        assertTrue(list.state.value.error!!.endsWith("offline"))
        assertTrue(list.state.value.items.isEmpty())
        assertTrue(!list.state.value.isLoading)
    }

    @Test fun entriesAreDatedRelativeToToday() {
        val now = 1_700_000_000_000L
        // The injected clock fixes now, so the result does not depend on when the test runs; the
        // instant below is exactly 86,400,000 ms, one day, earlier.
        val dates = HistoryDateFormatter { now }
        assertEquals("Yesterday", dates.format(kotlinx.datetime.Instant.fromEpochMilliseconds(now - 86_400_000L)))
        assertEquals("", dates.format(null))
    }
}
