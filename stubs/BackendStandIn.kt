// Stand-in for the chat/auth backend (chat, models, settings, voice-token and auth services).
// A loopback HTTP/2 (prior knowledge) gRPC server on mockwebserver3: it decodes each request
// with the Wire adapters and computes the answer from it, keeping conversations, responses,
// files, share links, tokens and users in memory. The models come from stubs/models.json. A second,
// HTTP/1.1 loopback server stands in for the asset host and serves each generated image.
package stubs

import app.network.GrokGrpcService
import authapi.*
import com.squareup.wire.GrpcStatus
import com.squareup.wire.ProtoAdapter
import grok_api.*
import java.io.File
import java.time.Instant
import kotlinx.serialization.json.*
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okhttp3.Headers
import okhttp3.Protocol
import okio.Buffer
import okio.ByteString
import okio.GzipSource
import okio.buffer

class BackendStandIn : Dispatcher() {
    private class RpcError(val status: GrpcStatus, message: String) : Exception(message)

    val server = MockWebServer().also {
        it.protocols = listOf(Protocol.H2_PRIOR_KNOWLEDGE)
        it.dispatcher = this
    }

    /** The asset host: each generated image as a small PNG of one colour ([IMAGE_COLOUR]); any other path is not found. */
    val assets = MockWebServer().also {
        it.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = synchronized(this@BackendStandIn) {
                val path = request.url.encodedPath.removePrefix("/")
                if (responses.values.any { list -> list.any { path in it.generated_image_urls } }) {
                    MockResponse.Builder().addHeader("content-type", "image/png").body(Buffer().write(png)).build()
                } else MockResponse.Builder().code(404).build()
            }
        }
    }

    private val png by lazy {
        val image = java.awt.image.BufferedImage(32, 24, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.setRGB(0, 0, 32, 24, IntArray(32 * 24) { IMAGE_COLOUR }, 0, 32)
        java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** The FCM tokens the app registered, in order. */
    val fcmTokens = mutableListOf<String>()
    private val conversations = linkedMapOf<String, Conversation>()
    private val responses = mutableMapOf<String, MutableList<Response>>()
    /** The uploaded files by id, each with its upload request (tests read what arrived). */
    val files = mutableMapOf<String, Pair<FileMetadata, UploadFileRequest>>()
    private val shareLinks = mutableMapOf<Pair<String, String>, String>()
    private val voiceTokens = mutableMapOf<String, CreateTokenRequest>()
    private val issuedCodes = mutableMapOf<String, String>()
    private val users = mutableMapOf<String, User>()
    private val sessions = mutableMapOf<String, String>()
    private var counter = 0

    /** The data controls of the history settings. */
    var userSettings = UserSettings(personalize_with_x = true, improve_model = true, save_history = true)

    /** Starts the servers and points the app's base URL and asset host settings at them. */
    fun start(): BackendStandIn = apply {
        server.start()
        assets.start()
        System.setProperty(GrokGrpcService.BASE_URL_PROPERTY, server.url("/").toString())
        System.setProperty(GrokGrpcService.ASSETS_URL_PROPERTY, assets.url("/").toString())
    }

    override fun close() {
        server.close()
        assets.close()
    }

    /**
     * A conversation started with [message] and answered, as if another device had sent it; its id.
     * A [running] answer is not stored yet: the conversation lists it as in flight until the app
     * reconnects to it.
     */
    @Synchronized
    fun addConversation(message: String, running: Boolean = false): String {
        val conversation = Conversation(nextId("conv"), message.take(40), Instant.now())
        conversations[conversation.conversation_id] = conversation
        answer(conversation.conversation_id, message, "", "grok-3")
        if (running) inflight[conversation.conversation_id] = responses.getValue(conversation.conversation_id).removeAt(1)
        return conversation.conversation_id
    }

    /** The answers still running, by conversation. */
    private val inflight = mutableMapOf<String, Response>()

    private fun nextId(prefix: String) = "$prefix-${++counter}"

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val body = request.body ?: ByteString.EMPTY
        val cookie = request.headers["cookie"].orEmpty()
        val sessionUser = Regex("session=([^;]+)").find(cookie)?.let { sessions[it.groupValues[1]] }
        fun <Q> ProtoAdapter<Q>.req(): Q = decode(unframe(body))
        return try {
            when (request.url.encodedPath.substringAfter('/')) {
                "grok_api.Chat/CreateConversationAndRespond" -> {
                    val req = CreateConversationAndRespondRequest.ADAPTER.req()
                    val conversation = Conversation(nextId("conv"), req.message.take(40), Instant.now())
                    conversations[conversation.conversation_id] = conversation
                    val chunks = answer(conversation.conversation_id, req.message, "", req.model_name, req.file_attachments, req.is_reasoning, req.deepsearch_preset)
                    reply(CreateConversationAndRespondResponseChunk.ADAPTER,
                        listOf(CreateConversationAndRespondResponseChunk(conversation = conversation)) +
                            chunks.map { CreateConversationAndRespondResponseChunk(it) }, slow = req.message.startsWith("Slow"))
                }
                "grok_api.Chat/AddResponse" -> AddResponseRequest.ADAPTER.req().let {
                    reply(AddResponseResponse.ADAPTER,
                        answer(known(it.conversation_id), it.message, it.parent_response_id, it.model_name, it.file_attachments,
                            it.is_reasoning, it.deepsearch_preset), slow = it.message.startsWith("Slow"))
                }
                "grok_api.Chat/ReconnectResponse" -> {
                    val id = ReconnectResponseRequest.ADAPTER.req().response_id
                    inflight.entries.find { it.value.response_id == id }?.let { (c, r) -> responses.getValue(c) += r; inflight.remove(c) }
                    val stored = responses.values.flatten().find { it.response_id == id }
                        ?: throw RpcError(GrpcStatus.NOT_FOUND, "no response $id")
                    reply(AddResponseResponse.ADAPTER, listOf(AddResponseResponse(model_response = stored, response_id = id)))
                }
                "grok_api.Chat/ListResponses" -> known(ListResponsesRequest.ADAPTER.req().conversation_id).let { c ->
                    reply(ListResponsesResponse.ADAPTER, ListResponsesResponse(responses[c].orEmpty(), listOfNotNull(inflight[c]?.let {
                        InflightResponse(it.response_id, ResponseStatus.RESPONSE_STATUS_ACTIVE, it.parent_response_id)
                    })))
                }
                "grok_api.Chat/GetConversation" -> reply(Conversation.ADAPTER,
                    conversations.getValue(known(GetConversationRequest.ADAPTER.req().conversation_id)))
                "grok_api.Chat/ShareConversation" -> ShareConversationRequest.ADAPTER.req().let {
                    val link = shareLinks.getOrPut(known(it.conversation_id) to it.response_id) { nextId("share") }
                    reply(ShareConversationResponse.ADAPTER, ShareConversationResponse(link))
                }
                "grok_api.Chat/UploadFile" -> UploadFileRequest.ADAPTER.req().let {
                    if (it.content.size == 0) throw RpcError(GrpcStatus.INVALID_ARGUMENT, "empty file")
                    val id = nextId("file")
                    val metadata = FileMetadata(id, "users/files/$id/${it.name}")
                    files[id] = metadata to it
                    reply(FileMetadata.ADAPTER, metadata)
                }
                "grok_api.Chat/GetFileMetadata" -> {
                    val id = FileMetadataRequest.ADAPTER.req().file_id
                    val (metadata, upload) = files[id] ?: throw RpcError(GrpcStatus.NOT_FOUND, "no file $id")
                    reply(GetFileMetadataResponse.ADAPTER, GetFileMetadataResponse(id, upload.content_type, upload.name, metadata.file_uri))
                }
                "grok_api.Chat/ListConversations" -> ListConversationsRequest.ADAPTER.req().let {
                    page(conversations.values.reversed(), it.page_size, it.page_token)
                }
                "grok_api.Chat/SearchConversations" -> SearchConversationsRequest.ADAPTER.req().let { req ->
                    page(conversations.values.reversed().filter { c ->
                        c.title.contains(req.query, true) ||
                            responses[c.conversation_id].orEmpty().any { it.message.contains(req.query, true) }
                    }, 0, req.page_token)
                }
                "grok_api.Chat/RenameConversation" -> RenameConversationRequest.ADAPTER.req().let {
                    val renamed = conversations.getValue(known(it.conversation_id)).copy(title = it.title)
                    conversations[it.conversation_id] = renamed
                    reply(Conversation.ADAPTER, renamed)
                }
                "grok_api.Chat/GetConversation" -> GetConversationRequest.ADAPTER.req().let {
                    reply(Conversation.ADAPTER, conversations.getValue(known(it.conversation_id)))
                }
                "grok_api.Chat/ListImageGenerations" -> reply(ListImageGenerationsResponse.ADAPTER, ListImageGenerationsResponse(
                    responses.flatMap { (id, list) -> list.flatMap { r -> r.generated_image_urls.map { ImageGeneration(id, it, null, r.response_id) } } }))
                "grok_api.Models/GetModels" -> reply(GetModelsResponse.ADAPTER, models())
                "grok_api.Settings/GetUserSettings" -> reply(UserSettings.ADAPTER, userSettings)
                "grok_api.Settings/UpdateUserSettings" -> {
                    userSettings = UserSettings.ADAPTER.req()
                    reply(UserSettings.ADAPTER, userSettings)
                }
                "grok_api.Settings/AddMobileDeviceNotificationToken" -> {
                    val token = AddMobileDeviceNotificationTokenRequest.ADAPTER.req().token
                    if (token.isBlank()) throw RpcError(GrpcStatus.INVALID_ARGUMENT, "blank token")
                    fcmTokens += token
                    reply(ProtoAdapter.EMPTY, Unit)
                }
                "grok_api.Livekit/CreateToken" -> CreateTokenRequest.ADAPTER.req().let { req ->
                    req.conversation_id?.let { known(it) }
                    val token = nextId("voice-token")
                    voiceTokens[token] = req
                    reply(CreateTokenResponse.ADAPTER, CreateTokenResponse(token, nextId("token-request")))
                }
                "authapi.Auth/GetAuthUrl" -> {
                    val code = nextId("code").also { issuedCodes[it] = nextId("state") }
                    // The login redirect itself, so no browser is needed to follow it.
                    reply(GetAuthUrlResponse.ADAPTER, GetAuthUrlResponse("xai-grok://login?code=$code&state=${issuedCodes[code]}"))
                }
                "authapi.Auth/CreateSession" -> {
                    val req = SessionRequest.ADAPTER.req()
                    // A Google ID token (from the sign-in stand-in) or a code this server issued, with its state.
                    if (!req.googleIdToken.startsWith("google-id-token:") && (req.code == null || issuedCodes.remove(req.code) != req.state)) {
                        throw RpcError(GrpcStatus.UNAUTHENTICATED, "unknown auth code")
                    }
                    // A Google account named mfa... has a verified TOTP device: its session waits for it.
                    newSession(mfa = req.googleIdToken.startsWith("google-id-token:mfa"), profile = ada)
                }
                "authapi.Auth/CreateAnonUser" -> {
                    if (CreateAnonUserRequest.ADAPTER.req().publicKey.isBlank()) throw RpcError(GrpcStatus.INVALID_ARGUMENT, "no public key")
                    newSession()
                }
                "authapi.Auth/GetUser" -> reply(User.ADAPTER, user(sessionUser))
                "authapi.Auth/ListMfaDevices" -> reply(ListMfaDevicesResponse.ADAPTER, ListMfaDevicesResponse(user(sessionUser)))
                "authapi.Auth/StartMfaVerification" -> StartMfaVerificationRequest.ADAPTER.req().let {
                    val user = user(sessionUser)
                    users[sessionUser!!] = user.copy(mfaDevices = user.mfaDevices + MfaDevice(MfaMethod.WEB_AUTHN, false))
                    reply(StartMfaVerificationResponse.ADAPTER, StartMfaVerificationResponse(
                        "app.example", "Grok", sessionUser, it.deviceName, nextId("registration"), nextId("challenge"), 60_000))
                }
                else -> throw RpcError(GrpcStatus.UNIMPLEMENTED, request.url.encodedPath)
            }
        } catch (e: RpcError) {
            grpcResponse(Buffer(), e.status, e.message)
        }
    }

    private fun known(conversationId: String): String =
        conversationId.takeIf { it in conversations } ?: throw RpcError(GrpcStatus.NOT_FOUND, "no conversation $conversationId")

    private fun user(userId: String?): User =
        userId?.let { users[it] } ?: throw RpcError(GrpcStatus.UNAUTHENTICATED, "no session")

    /** Every signed-in (X or Google) user's profile; an anonymous user has none. */
    private val ada = User(email = "ada@mail.example", firstName = "Ada", lastName = "Lovelace", xUserName = "@ada")

    private fun newSession(mfa: Boolean = false, profile: User = User()): MockResponse {
        val userId = nextId("user").also { users[it] = profile.copy(mfaDevices = if (mfa) listOf(MfaDevice(MfaMethod.TOTP, true)) else emptyList()) }
        val status = if (mfa) Session.Status.PENDING else Session.Status.CONFIRMED
        val session = Session(nextId("session"), userId, Instant.now().plusSeconds(86_400), status)
        sessions[session.id] = userId
        return reply(SessionResponse.ADAPTER, SessionResponse(userId, session), "session=${session.id}; Path=/")
    }

    /** The models of `unavailable_models`, read once: no user here has the subscription they need. */
    private val subscriberModels by lazy { models().unavailable_models.map { it.model_id } }

    /** Messages starting with "Fail" that failed once already; the next try is answered. */
    private val failedOnce = mutableSetOf<String>()

    /**
     * The answer to [message], streamed as a user turn, one chunk per word, then the model turn.
     * The user turn carries the uploaded [fileIds]; the answer names each file it read, and says
     * when it reasoned or ran a DeepSearch ([deepSearch] is the preset). A message starting with
     * "Fail" fails (UNAVAILABLE) the first time. No user has a subscription: a subscriber model
     * (`unavailable_models`) is refused with the plan's limit (RESOURCE_EXHAUSTED).
     */
    private fun answer(conversationId: String, message: String, parentId: String, model: String, fileIds: List<String> = emptyList(),
                       reasoning: Boolean = false, deepSearch: String = ""): List<AddResponseResponse> {
        if (message.startsWith("Fail") && failedOnce.add(message)) throw RpcError(GrpcStatus.UNAVAILABLE, "try again")
        if (model in subscriberModels) throw RpcError(GrpcStatus.RESOURCE_EXHAUSTED, "$model is for subscribers")
        val list = responses.getOrPut(conversationId) { mutableListOf() }
        val attached = fileIds.map { files[it]?.first ?: throw RpcError(GrpcStatus.NOT_FOUND, "no file $it") }
        // An empty message under a parent regenerates the parent's answer: the same question is answered again.
        val regenerated = if (message.isEmpty()) list.find { it.response_id == parentId && it.sender == "human" } else null
        val human = regenerated ?: Response(nextId("response"), message, "human", parentId.ifBlank { null },
            file_attachments = fileIds, file_attachments_metadata = attached)
        val text = "You said: ${human.message} ($model)" + human.file_attachments_metadata.joinToString("") { " [read ${it.file_uri.substringAfterLast('/')}]" } +
            (if (reasoning) " [reasoned]" else "") + (if (deepSearch.isNotEmpty()) " [DeepSearch $deepSearch]" else "")
        val replyId = nextId("response")
        // A message that asks to draw gets one generated image, streamed before the text and closed by a model response
        // without text (the image's, which ends the image routing).
        val images = if (human.message.startsWith("Draw", ignoreCase = true)) listOf("generated/$replyId.png") else emptyList()
        // A message that asks to search cites one web page and one X post.
        val search = human.message.startsWith("Search", ignoreCase = true)
        val reply = Response(replyId, text, "assistant", human.response_id, generated_image_urls = images,
            web_search_results = if (search) listOf(WebSearchResult()) else emptyList(),
            xposts = if (search) listOf(XPost("example", "1")) else emptyList())
        if (regenerated == null) list += human
        list += reply
        val words = text.split(' ')
        return listOfNotNull(AddResponseResponse(human, response_id = human.response_id).takeIf { regenerated == null }) +
            images.map {
                AddResponseResponse(query_action = QueryAction("flux"), image_attachment_info = ImageAttachmentInfo(1),
                    streaming_image_generation_response = StreamingImageGenerationResponse(it, 100, image_id = it), response_id = replyId)
            } +
            listOfNotNull(AddResponseResponse(model_response = reply.copy(message = ""), response_id = replyId).takeIf { images.isNotEmpty() }) +
            words.mapIndexed { i, w -> AddResponseResponse(token = if (i == 0) w else " $w", response_id = reply.response_id) } +
            AddResponseResponse(model_response = reply, response_id = reply.response_id,
                follow_up_suggestions = FollowUpSuggestions(listOf(FollowUpSuggestion("Tell me more"))))
    }

    private fun page(all: List<Conversation>, size: Int, token: String): MockResponse {
        val from = token.toIntOrNull() ?: 0
        val to = minOf(all.size, from + (size.takeIf { it > 0 } ?: 20))
        // A page that begins with a conversation titled Slow... streams slowly, as a Slow answer does.
        return reply(ListConversationsResponse.ADAPTER, listOf(ListConversationsResponse(all.subList(minOf(from, to), to),
            if (to < all.size) "$to" else "")), slow = all.getOrNull(from)?.title?.startsWith("Slow") == true)
    }

    private fun models(): GetModelsResponse {
        val json = Json.parseToJsonElement(File("stubs/models.json").readText()).jsonObject
        fun list(key: String) = json[key]!!.jsonArray.map { m ->
            val o = m.jsonObject
            fun s(k: String) = o[k]?.jsonPrimitive?.content.orEmpty()
            ModelDescription(s("name"), s("description"), s("model_id"), o["tags"]!!.jsonArray.map { it.jsonPrimitive.content }, s("badge_text"))
        }
        return GetModelsResponse(list("models"), json["default_free_model"]!!.jsonPrimitive.content, list("unavailable_models"))
    }

    private fun unframe(body: ByteString): ByteString {
        val buffer = Buffer().write(body)
        val compressed = buffer.readByte().toInt() == 1
        val message = buffer.readByteString(buffer.readInt().toLong())
        return if (compressed) GzipSource(Buffer().write(message)).buffer().readByteString() else message
    }

    companion object {
        /** The colour of every generated image (opaque red). */
        const val IMAGE_COLOUR = 0xFFCC2200.toInt()
    }

    private fun <R> reply(adapter: ProtoAdapter<R>, message: R, cookie: String? = null) =
        reply(adapter, listOf(message), cookie)

    /** A [slow] reply comes 64 bytes every 200 ms, so it is still streaming a few seconds later. */
    private fun <R> reply(adapter: ProtoAdapter<R>, messages: List<R>, cookie: String? = null, slow: Boolean = false): MockResponse {
        val body = Buffer()
        for (m in messages) adapter.encodeByteString(m).let { body.writeByte(0).writeInt(it.size).write(it) }
        return grpcResponse(body, GrpcStatus.OK, null, cookie, slow)
    }

    private fun grpcResponse(body: Buffer, status: GrpcStatus, message: String?, cookie: String? = null, slow: Boolean = false): MockResponse {
        val trailers = Headers.Builder().add("grpc-status", "${status.code}")
        message?.let { trailers.add("grpc-message", it) }
        return MockResponse.Builder()
            .addHeader("content-type", "application/grpc")
            .apply { cookie?.let { addHeader("set-cookie", it) } }
            .body(body)
            .apply { if (slow) throttleBody(64, 200, java.util.concurrent.TimeUnit.MILLISECONDS) }
            .trailers(trailers.build())
            .build()
    }
}
