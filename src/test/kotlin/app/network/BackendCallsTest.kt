package app.network

import app.grpc.ClientCalls
import authapi.CreateAnonUserRequest
import authapi.GetUserRequest
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import grok_api.AddResponseRequest
import grok_api.CreateConversationAndRespondRequest
import grok_api.ListResponsesRequest
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ServiceFailure
import result.ServiceSuccess
import rpc.callRpc
import stubs.BackendStandIn

/**
 * The app's backend calls, through GrokGrpcService and the call helpers, to the stand-in. Run in
 * Robolectric's sandbox so that no android class is initialised outside it in the shared JVM.
 */
@RunWith(RobolectricTestRunner::class)
class BackendCallsTest {
    /**
     * Started as each test instance is constructed, before the service that talks to it is built.
     */
    private val backend = BackendStandIn().start()
    /**
     * The jar writes into this list and reads from it, so cookies last across calls within one
     * test. The session test depends on that.
     */
    private val cookies = mutableListOf<Cookie>()
    private val service = GrokGrpcService("GrokTest/1.0", object : CookieJar {
        // The qualified name is needed because the parameter called cookies shadows the field.
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) { this@BackendCallsTest.cookies += cookies }
        // Returns a copy of every stored cookie, whatever the URL.
        override fun loadForRequest(url: HttpUrl) = cookies.toList()
    })

    @After
    fun stop() {
        backend.close()
        System.clearProperty(GrokGrpcService.BASE_URL_PROPERTY)
    }

    @Test
    fun answerIsStreamedInChunks() = runBlocking {
        // The flow yields one result per streamed message. toList collects them all, and the cast
        // throws if any message failed.
        val chunks = ClientCalls.streamingCall(
            service.client, null, null, null, "create_conversation_and_respond",
            CreateConversationAndRespondRequest(model_name = "grok-3", message = "hello there"),
        ) { it.CreateConversationAndRespond() }.toList().map { (it as ServiceSuccess).value }
        // The first chunk carries the new conversation, whose id is used for the listing below.
        val conversationId = chunks.first().conversation!!.conversation_id
        // Chunks without a response are skipped, and the tokens are joined in arrival order. For
        // example, the message "hello there" on grok-3 yields "You said: hello there (grok-3)".
        val answer = chunks.mapNotNull { it.response?.token }.joinToString("")
        assertEquals("You said: hello there (grok-3)", answer)
        // The final chunk repeats the whole answer as the model response's message.
        assertEquals(answer, chunks.last().response!!.model_response!!.message)
        val listed = ClientCalls.execute(service.client, null, null, "list_responses") {
            it.ListResponses().execute(ListResponsesRequest(conversationId))
        }
        // The conversation then holds the user's message followed by the streamed answer.
        assertEquals(listOf("hello there", answer), (listed as ServiceSuccess).value.responses.map { it.message })
    }

    @Test
    fun missingConversationIsNotFoundFailure() = runBlocking {
        val unary = ClientCalls.execute(service.client, null, null, "list_responses") {
            it.ListResponses().execute(ListResponsesRequest("missing"))
        }
        // A stream that fails before any message yields exactly one result; single throws if there
        // are none or several.
        val streamed = ClientCalls.streamingCall(
            service.client, null, null, null, "add_response", AddResponseRequest("missing", "hi", "grok-3", ""),
        ) { it.AddResponse() }.toList().single()
        for (result in listOf(unary, streamed)) {
            // The unary and streamed calls fail the same way, with NOT_FOUND for the unknown
            // conversation.
            assertEquals(GrpcStatus.NOT_FOUND, ((result as ServiceFailure).error as GrpcException).grpcStatus)
        }
    }

    @Test
    fun sessionCookieAuthenticatesLaterCalls() = runBlocking {
        // With an empty jar, get_user is refused as UNAUTHENTICATED.
        val before = callRpc(service.authClient(), null, null, "get_user") { it.GetUser().execute(GetUserRequest()) }
        assertEquals(GrpcStatus.UNAUTHENTICATED, ((before as ServiceFailure).error as GrpcException).grpcStatus)
        val created = callRpc(service.authClient(), null, null, "create_anon_user") {
            it.CreateAnonUser().execute(CreateAnonUserRequest("02ab"))
        }
        assertTrue(created is ServiceSuccess<*>)
        // The call is the same as before. The only change is the cookie that create_anon_user
        // stored in the jar, which is now sent with it.
        val after = callRpc(service.authClient(), null, null, "get_user") { it.GetUser().execute(GetUserRequest()) }
        assertTrue(after is ServiceSuccess<*>)
    }
}
