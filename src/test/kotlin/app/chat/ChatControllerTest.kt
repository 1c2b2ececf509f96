/*
 * Drives GrokChatController against FakeChatClient through the real GrokConversationRepoImpl, with
 * reflective proxies for collaborators the tests don't exercise. Each test scripts the backend by
 * setting the fake's public fields. It then calls a controller or component method and blocks on
 * viewState until a matching state appears, or fails after 30 s. The fake records every request it
 * reads, so tests can check what the controller sent as well as what it shows. Statsig is
 * initialised once per process and shared by all tests.
 */
package app.chat

import android.app.Application
import android.content.Context
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsSink
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import grok.conversation.ConversationActions
import app.analytics.GrokAnalytics
import app.core.AuthInitialisationUseCase
import app.flow.collect.ClientProvider
import app.grok.modelPickerForTests
import app.history.ConversationHistoryRepository
import app.network.GrokGrpcService
import app.upload.FileUploadRepository
import okhttp3.CookieJar
import app.upload.InputAttachmentState
import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import com.squareup.wire.GrpcStreamingCall
import grok.conversation.GrokConversationRepoImpl
import grok.conversation.ShareLinkStore
import grok_api.*
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.ContentUri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.ServiceSuccess
import session.AttachmentSessionProvider
import upload.UploadSettings
import util.AttachmentMessageUtil
import util.ExceptionMessageUtil

/** A chat backend answering from lists the test fills. */
class FakeChatClient : ChatClient {
    /**
     * The first request of each AddResponse stream, in call order; tests use single() to check
     * exactly one follow-up was sent.
     */
    val addRequests = mutableListOf<AddResponseRequest>()
    val createRequests = mutableListOf<CreateConversationAndRespondRequest>()
    /**
     * Starts completed, so CreateConversationAndRespond answers at once unless a test swaps in an
     * uncompleted gate to hold the answer back.
     */
    var answerGate = CompletableDeferred(Unit)
    /**
     * The default sends nothing, so a follow-up stream ends with no chunks unless a test scripts
     * one.
     */
    var addAnswer: suspend (SendChannel<AddResponseResponse>) -> Unit = {}
    /**
     * History returned by ListResponses, read at call time so a test can set it just before
     * loading.
     */
    var responses = ListResponsesResponse()
    /**
     * Counts ShareConversation calls so a test can check that a repeat share makes no second call.
     */
    var shareCalls = 0

    /**
     * Reads only the first request of the stream and records it. The answer is whatever addAnswer
     * sends, and a test makes the call fail by throwing from it.
     */
    override fun AddResponse() = GrpcStreamingCall<AddResponseRequest, AddResponseResponse> { requests, out ->
        addRequests += requests.receive()
        addAnswer(out)
    }

    override fun CreateConversationAndRespond() =
        GrpcStreamingCall<CreateConversationAndRespondRequest, CreateConversationAndRespondResponseChunk> { requests, out ->
            val request = requests.receive()
            // Recorded before waiting on the gate, so the request is already visible while a test
            // holds the answer back.
            createRequests += request
            answerGate.await()
            val chunk = { r: AddResponseResponse -> CreateConversationAndRespondResponseChunk(response = r) }
            // The controller sees the chunks in this order: the conversation id c1, the echo of
            // the user message as u1, the tokens Hel and lo, and last the finished answer a1 with
            // parent u1 and one follow-up suggestion.
            out.send(CreateConversationAndRespondResponseChunk(conversation = Conversation("c1")))
            // The echo reuses the request's own text, so the shown prompt matches what was sent.
            out.send(chunk(AddResponseResponse(user_response = Response("u1", request.message, "human"))))
            out.send(chunk(AddResponseResponse(token = "Hel")))
            out.send(chunk(AddResponseResponse(token = "lo")))
            out.send(chunk(AddResponseResponse(
                model_response = Response("a1", "Hello", "assistant", "u1"),
                follow_up_suggestions = FollowUpSuggestions(listOf(FollowUpSuggestion("Tell me more"))),
            )))
        }

    /**
     * Sends one token naming the id it was asked to resume; a request for r3 yields Resumed r3,
     * which the history test waits for.
     */
    override fun ReconnectResponse() = GrpcStreamingCall<ReconnectResponseRequest, AddResponseResponse> { requests, out ->
        val id = requests.receive().response_id
        out.send(AddResponseResponse(token = "Resumed $id"))
    }

    override fun ListResponses() = GrpcCall<ListResponsesRequest, ListResponsesResponse> { responses }
    /**
     * The link id is derived from the conversation id, so c1 gives link-c1.
     */
    override fun ShareConversation() = GrpcCall<ShareConversationRequest, ShareConversationResponse> {
        shareCalls++
        ShareConversationResponse("link-${it.conversation_id}")
    }
    override fun UploadFile() = GrpcCall<UploadFileRequest, FileMetadata> { FileMetadata("f1") }
    override fun GetFileMetadata() = GrpcCall<FileMetadataRequest, GetFileMetadataResponse> { GetFileMetadataResponse() }
    override fun GetConversation() = GrpcCall<GetConversationRequest, Conversation> { Conversation(it.conversation_id) }
    override fun ListConversations() = GrpcCall<ListConversationsRequest, ListConversationsResponse> { ListConversationsResponse() }
    override fun SearchConversations() = GrpcCall<SearchConversationsRequest, ListConversationsResponse> { ListConversationsResponse() }
    override fun RenameConversation() = GrpcCall<RenameConversationRequest, Conversation> { Conversation(it.conversation_id, it.title) }
    override fun ListImageGenerations() = GrpcCall<ListImageGenerationsRequest, ListImageGenerationsResponse> { ListImageGenerationsResponse() }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatControllerTest {
    /**
     * Reached by the repository through its ClientProvider, so setting this object's fields steers
     * every backend call the controller makes.
     */
    private val chat = FakeChatClient()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /** A stand-in answering every call with the same value. */
    private inline fun <reified T> fake(crossinline answer: () -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer() } as T

    /**
     * Each tracked event with its properties, in order, so the feedback test can compare the
     * sequence.
     */
    private val tracked = mutableListOf<Pair<AnalyticsEvent, Map<String, Any>?>>()
    private val analytics = object : GrokAnalytics {
        override fun trackEvent(event: AnalyticsEvent, properties: Map<String, Any>?, value: Double?) {
            tracked += event to properties
        }
    }
    /**
     * Runs on a Default-dispatcher scope with the test's model picker, whose own fetch never runs.
     * The history proxy returns an empty flow for every call.
     */
    private val repository = GrokConversationRepoImpl(
        kotlinx.coroutines.CoroutineScope(Dispatchers.Default),
        object : ClientProvider { override val client = chat },
        modelPickerForTests(), analytics, ShareLinkStore(context), fake<AuthInitialisationUseCase> { null },
        fake<ConversationHistoryRepository> { emptyFlow<String>() },
    )
    /**
     * One proxy whose every method returns false, passed both to FileUploadRepository and to the
     * controller.
     */
    private val gates = fake<AnalyticsSink> { false }
    /**
     * UploadSettings hands attachments back unchanged and uploads nothing. The session reports the
     * free tier with a cookie present, so sends go straight to the chat client.
     */
    private val controller = GrokChatController(
        repository, FileUploadRepository(context, GrokGrpcService("test", CookieJar.NO_COOKIES), fake<AuthInitialisationUseCase> { null }, gates, analytics),
        object : UploadSettings {
            override suspend fun uploadAttachments(attachments: Set<InputAttachmentState>) = attachments.toList()
            override suspend fun upload(uris: Set<ContentUri>) = emptyList<InputAttachmentState>()
            override fun discard(uri: String) {}
        },
        analytics, { ExceptionMessageUtil() }, { AttachmentMessageUtil() }, object : AttachmentModelProvider {},
        object : AttachmentSessionProvider {
            override fun currentTierCode() = "free"
            override fun isCookiePresent() = true
        },
        gates,
        object : user.AnalyticsUserProvider {}, Dispatchers.Default,
    )

    /**
     * Runs for every test instance, but Statsig initialises only when it isn't already
     * initialised. The short timeout and zero retries keep the first initialisation from stalling
     * the test.
     */
    init {
        // The send logs to Statsig; here it has no server to reach.
        val options = StatsigOptions().apply { api = "http://127.0.0.1:9"; initTimeoutMs = 200; initRetryLimit = 0 }
        if (!Statsig.isInitialized()) runBlocking { Statsig.initialize(context as Application, "client-key", StatsigUser("test"), options) }
    }

    /**
     * Returns the first view state meeting the condition. withTimeout cancels after 30 000 ms, so
     * a state that never comes fails the test instead of hanging it.
     */
    private fun await(condition: (ChatState) -> Boolean) = runBlocking {
        withTimeout(30_000) { controller.viewState.first(condition) }
    }

    /**
     * The last argument is the parent response id, null for the first prompt; these parent links
     * turn the history list into a tree.
     */
    private fun human(id: String, parent: String?, text: String) = Response(id, text, "human", parent)
    private fun agent(id: String, parent: String, text: String) = Response(id, text, "assistant", parent)

    @Test
    fun sendShowsTheMessageAtOnceThenStreamsTheAnswerAndFollowsUpInTheConversation() {
        // An uncompleted gate holds the stream after the request is read, so the test can see the
        // message shown before any answer.
        chat.answerGate = CompletableDeferred()
        controller.setModeFlags(isThink = true, isDeepSearch = false)
        controller.sendMessage("Hi", null, emptySet())
        val shown = await { it.messages.size == 1 }
        assertEquals("Hi", shown.messages[0].message.message)
        // Before any chunk arrives the item has the prompt but no content.
        assertEquals(null, shown.messages[0].content)

        // Releases the scripted chunks; the test then waits until the item's content is the
        // finished answer a1.
        chat.answerGate.complete(Unit)
        val answered = await { it.messages.singleOrNull()?.content?.id == "a1" }
        assertEquals("Hello", answered.messages[0].content?.text)
        // The item takes u1 from the echoed user response.
        assertEquals("u1", answered.messages[0].message.id)
        assertEquals("c1", answered.conversationId)
        assertEquals(false, answered.isStreaming)
        assertEquals(listOf("Tell me more"), answered.suggestions.map { it.label })
        // setModeFlags with isThink true is what sets is_reasoning on the creating request.
        assertEquals(true, chat.createRequests.single().is_reasoning)

        // Once a conversation exists, the next send goes through AddResponse, answered here by the
        // single token Sure.
        chat.addAnswer = { it.send(AddResponseResponse(token = "Sure")) }
        controller.sendMessage("More", null, emptySet())
        await { it.messages.size == 2 && it.messages[1].content?.text == "Sure" }
        val request = chat.addRequests.single()
        // The follow-up names the conversation c1 and hangs under a1, the id of the last answer.
        assertEquals(listOf("c1", "More", "a1"), listOf(request.conversation_id, request.message, request.parent_response_id))
    }

    @Test
    fun historyBecomesChatItemsOfTheLastBranchAndAnActiveResponseReconnects() {
        // Under a1 the history branches: u2 with its answer a2, and a later u3 with no answer yet.
        // An active in-flight response r3 hangs under u3.
        chat.responses = ListResponsesResponse(
            listOf(
                human("u1", null, "Q1"), agent("a1", "u1", "A1"),
                human("u2", "a1", "Q2 old"), agent("a2", "u2", "A2 old"),
                human("u3", "a1", "Q2 edited"),
            ),
            listOf(InflightResponse("r3", ResponseStatus.RESPONSE_STATUS_ACTIVE, "u3")),
        )
        controller.loadConversation("c9")
        val state = await { it.messages.lastOrNull()?.content?.text == "Resumed r3" }
        // The last branch wins. The first turn's ids join as u1_a1, while u3 has no answer and
        // keeps its own id. Its content comes from reconnecting to r3.
        assertEquals(listOf("u1_a1", "u3"), state.messages.map { it.id })
        // lastPrompt is the text of the last user message on the chosen branch.
        assertEquals("Q2 edited", state.lastPrompt)
        assertEquals("A1", state.messages[0].content?.text)
    }

    @Test
    fun aFailedAnswerShowsARetryableErrorOnTheLastMessage() {
        // Seeded as an existing conversation whose last answer is a1, so the next send goes
        // through AddResponse.
        controller.state.value = ChatState(conversationId = "c1", responseId = "a1",
            messages = kotlinx.collections.immutable.persistentListOf(ChatItem("u1", UserMessage("u1", null, "Q1"))))
        chat.addAnswer = { throw GrpcException(GrpcStatus.UNAVAILABLE, "down", null, null) }
        controller.sendMessage("Q2", null, emptySet())
        val failed = await { it.messages.last().error != null }
        // An UNAVAILABLE failure marks the new last item with a retry action and ends streaming.
        assertEquals(ErrorAction.RETRY, failed.messages.last().error?.action)
        assertEquals(false, failed.isStreaming)
        // So is one whose message holds a percent sign that starts no escape.
        chat.addAnswer = { throw GrpcException(GrpcStatus.UNAVAILABLE, "100% busy", null, null) }
        controller.sendMessage("Q3", null, emptySet())
        // Waits for the Q3 item and for streaming to end, since the error alone may still match
        // the earlier failed item.
        val busy = await { it.messages.last().userMessage.message == "Q3" && !it.isStreaming }
        assertEquals(ErrorAction.RETRY, busy.messages.last().error?.action)
    }

    @Test
    fun shareSendsTheLinkAndStoresItForTheNextShare() = runBlocking {
        // The share needs a conversation id in state; c1 gives the link id link-c1, which the
        // controller sends out as a full share URL on its events channel.
        controller.state.value = ChatState(conversationId = "c1")
        controller.shareConversation("image.png", "a1")
        assertEquals(LinkShared("https://share-host.example/share/link-c1"), controller.events.receive())
        // Asking the repository directly again returns link-c1 while shareCalls stays 1, so the
        // second answer came from ShareLinkStore, not the backend.
        val again = repository.shareConversation("c1", "a1")
        assertEquals("link-c1", (again as ServiceSuccess<ShareConversationResponse>).value.share_link_id)
        assertEquals(1, chat.shareCalls)
    }

    @Test
    fun negativeFeedbackIsTrackedWithItsMessageAndKeptOnTheAnswerAndFlaggingToggles() {
        // The answer carries id a1, and the item joins it with its prompt u1.
        val answer = MessageContent(id = "a1", text = "A1")
        val item = ChatItem("u1_a1", UserMessage("u1", null, "Q1"), answer)
        controller.state.value = ChatState(messages = kotlinx.collections.immutable.persistentListOf(item))
        // The conversation actions do nothing, since only feedback and flagging are exercised.
        val component = ChatMessageComponent(DefaultComponentContext(LifecycleRegistry()), object : ConversationActions {
            override fun onMediaClick(media: app.media.MediaItem) {}
            override fun onMessageClick(item: ChatItem) {}
            override fun grokVoice(source: String) {}
            override fun onShowRateLimit(reason: app.upgrade.UpgradeReason) {}
        }, controller, analytics)

        val feedback = FeedbackOption.Negative.TellUsMore("other", "Too long")
        component.submitFeedback(answer, feedback)
        component.toggleFlagged(item)

        // A tell-us-more negative feedback tracks two events in order: the press, then the
        // tell-us-more event.
        assertEquals(listOf(AnalyticsEvent.CHAT_NEGATIVE_FEEDBACK_PRESSED, AnalyticsEvent.CHAT_NEGATIVE_FEEDBACK_TELL_US_MORE),
            tracked.map { it.first })
        // The free-text part of the feedback, Too long, goes out as the negative_feedback_message
        // property of the second event.
        assertEquals("Too long", tracked[1].second?.get("negative_feedback_message"))
        val shown = controller.viewState.value.messages.single()
        // The submitted feedback is kept on the answer's content in the view state, and after one
        // toggle the user message reads as flagged.
        assertEquals(feedback, shown.content?.feedback)
        assertEquals(true, shown.message.isFlagged)
    }

    @Test
    fun regenerateSendsAnEmptyQueryUnderTheSameMessageAndStopEndsTheRunningAnswer() {
        controller.state.value = ChatState(conversationId = "c1", responseId = "a1", messages = kotlinx.collections.immutable.persistentListOf(
            ChatItem("u1_a1", UserMessage("u1", null, "Q1"), MessageContent(id = "a1", text = "Old"))))
        val never = CompletableDeferred<Unit>()
        // Sends one token and then suspends forever, keeping the stream open until the controller
        // stops it.
        chat.addAnswer = { it.send(AddResponseResponse(token = "New")); never.await() }
        // Regenerating is keyed by the user message id u1.
        controller.regenerateResponse("u1")
        await { it.messages.single().content?.text == "New" }
        controller.stop()

        val stopped = controller.viewState.value
        // After stop, neither streaming nor loading remains set, and the partial text New stays on
        // the answer.
        assertEquals(listOf(false, false), listOf(stopped.isStreaming, stopped.isLoading))
        assertEquals("New", stopped.messages.single().content?.text)
        val request = chat.addRequests.single()
        // A regenerate sends an empty message with the user message u1 as its parent, so the new
        // answer replaces the old one under the same prompt.
        assertEquals(listOf("", "u1"), listOf(request.message, request.parent_response_id))
    }
}
