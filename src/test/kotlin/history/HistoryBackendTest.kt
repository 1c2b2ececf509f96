package history

import android.app.Application
import app.grpc.ClientCalls
import app.history.ConversationHistoryRepository
import app.history.HistoryProvider
import app.network.GrokGrpcService
import grok_api.CreateConversationAndRespondRequest
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.CookieJar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.ServiceResult
import search.SearchService
import stubs.BackendStandIn

/** The side panel's history against the backend stand-in, built as the activity graph builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryBackendTest {
    /**
     * Declared before service, so the base URL property already points at the loopback server when
     * GrokGrpcService is built.
     */
    private val backend = BackendStandIn().start()
    private val service = GrokGrpcService("GrokTest/1.0", CookieJar.NO_COOKIES)

    @After fun stop() {
        backend.close()
        System.clearProperty(GrokGrpcService.BASE_URL_PROPERTY)
    }

    private suspend fun chat(message: String) {
        ClientCalls.streamingCall(
            service.chatClient(), null, null, null, "create_conversation_and_respond",
            CreateConversationAndRespondRequest(model_name = "grok-3", message = message),
        ) { it.CreateConversationAndRespond() }.toList()
    }

    private fun repository(kind: Int) =
        HistoryProvider(Provider { service }, Provider { null }, Provider { null }, Provider { null }, kind).get()

    /**
     * Any other result fails the test through the cast.
     */
    private fun <T> ok(result: ServiceResult<T>): T = (result as ServiceResult.Success<T>).value

    @Test fun historyListsRenamesAndSearchesConversations() = runBlocking {
        chat("first question")
        chat("second question")
        val conversations = repository(0) as ConversationHistoryRepository
        val list = HistoryListController(conversations, CoroutineScope(Dispatchers.Unconfined))

        list.refresh().join()
        assertEquals(listOf("second question", "first question"), list.state.value.items.map { it.title })
        val first = list.state.value.items[1]
        list.rename(first.key, "Renamed").join()
        assertEquals("Renamed", list.state.value.items[1].title)
        assertEquals("Renamed", ok(conversations.loadItem(first.key)).title)

        // Matched case-insensitively against titles and stored messages, only the second
        // conversation contains the query.
        val hits = SearchService(service::chatClient, null, null).search("second")
        assertEquals(listOf("second question"), ok(hits).items.map { it.title })
        val media = (repository(1) as HistoryRepository).loadFirstPage()
        assertTrue(ok(media).isLastPage)
    }
}
