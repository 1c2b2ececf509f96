package app.chat

import app.upload.InputAttachmentState
import grok_api.FollowUpSuggestion
import grok_api.Response
import grok_api.ResponseStep
import grok_api.WebSearchResult
import grok_api.XPost
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.datetime.Instant
import app.media.MediaItem
import model.ImageAttachment

/** The chat screen's state: the items of one conversation and the flags of the running request. */
data class ChatState(
    val messages: ImmutableList<ChatItem> = persistentListOf(),
    val conversationId: String? = null,
    val responseId: String? = null,
    val isStreaming: Boolean = false,
    val isLoading: Boolean = false,
    val suggestions: ImmutableList<FollowUpSuggestion> = persistentListOf(),
    val isThink: Boolean = false,
    val isDeepSearch: Boolean = false,
    val isSending: Boolean = false,
    val selectedAttachments: ImmutableSet<InputAttachmentState> = persistentSetOf(),
    val cookiePresent: Boolean = false,
    val currentTierCode: String? = null,
    val scrollToBottomByDefault: Boolean = false,
    val isReloading: Boolean = false,
    val lastPrompt: String = "",
    val errorMessage: String? = null,
) {
    val items get() = messages
    val lastResponseId get() = responseId
    val isReasoning get() = isThink
}

/** One turn: the user's message, the agent's answer and an error or notice shown under it. */
data class ChatItem(
    val id: String,
    val message: UserMessage,
    val content: MessageContent? = null,
    val error: ErrorItem? = null,
    val notice: String? = null,
    val status: String? = null,
    val metadata: Map<String, String>? = null,
) {
    val userMessage get() = message
    val agentMessage get() = content
    val prompt get() = message
}

/** The user's part of a turn; as a drawn message its attachments are its files, by name, and its photos. */
data class UserMessage(
    override val id: String = "",
    val parentResponseId: String? = null,
    val message: String = "",
    val fileAttachments: List<ImageAttachment> = emptyList(),
    val isFlagged: Boolean = false,
) : X9.j_2 {
    val attachments get() = fileAttachments
    override val text get() = message
    override val h get() = fileAttachments.filterNot { it.isImage }.map { it.url.substringAfterLast('/') }
    override val i get() = fileAttachments.filter { it.isImage }.map { MediaItem(it.url) }
}

/** Whether an attachment is a photo, by its file name. */
private val ImageAttachment.isImage get() = java.net.URLConnection.guessContentTypeFromName(url)?.startsWith("image/") == true
typealias HumanTurn = UserMessage
typealias ChatMessage = UserMessage

/** The agent's part of a turn; as a drawn message its images are the generated ones that have a url. */
data class MessageContent(
    override val id: String = "",
    override val text: String = "",
    val reasoningText: String? = null,
    val timestamp: Instant? = null,
    val thinkingEndTime: Instant? = null,
    val thinkingStarted: Boolean = false,
    val kind: ContentKind = ContentKind.TEXT_RESPONSE,
    val webSearchResults: List<WebSearchResult> = emptyList(),
    val xposts: List<XPost> = emptyList(),
    val imageUrls: List<String> = emptyList(),
    val parentResponseId: String = "",
    val imageAttachmentCount: Int = 0,
    val imageAspectRatio: Float = 4f / 3f,
    val generatedImages: List<GeneratedImage>? = null,
    val numImageGenerationsFromOriginalRequest: Int = 0,
    val responseSteps: ResponseSteps? = null,
    val unified: Boolean = false,
    val textTimestamp: Instant? = null,
    val steps: List<ResponseStep> = emptyList(),
    val tags: List<String> = emptyList(),
    val imageIndex: Int = 0,
    val thinking: ThinkingRange? = null,
    val isCollapsed: Boolean = false,
    val feedback: FeedbackOption? = null,
) : X9.j_2 {
    override val h get() = emptyList<String>()
    override val i get() = generatedImages.orEmpty().filter { it.url.isNotBlank() }.map { MediaItem(it.url) }

    /** The response this answer answers: the question's id, under which it is regenerated. */
    val responseId get() = parentResponseId
    val type get() = kind

    /**
     * The final answer of the model: its response id, parent and text replace the streamed ones;
     * its sources are taken as a loaded answer's are (the steps' first).
     */
    fun withModelResponse(response: Response, steps: ResponseSteps? = responseSteps) = copy(
        id = response.response_id,
        text = response.message.ifEmpty { text },
        parentResponseId = response.parent_response_id ?: "",
        responseSteps = steps,
        webSearchResults = response.steps.flatMap { it.web_search_results } + response.web_search_results,
        xposts = response.steps.flatMap { it.xposts } + response.xposts,
    )

    fun toMap(): Map<String, Any> = mapOf("responseId" to responseId, "kind" to kind.name)
}

/** The thinking section of an answer. */
data class ThinkingRange(val start: Int, val end: Int, val timestamp: Instant? = null, val isExpanded: Boolean = false)

enum class ContentKind { TEXT_RESPONSE, IMAGE_RESPONSE }
typealias MessageType = ContentKind
typealias UpdateKind = ContentKind

/** A generated image, while it streams in and once complete. */
data class GeneratedImage(
    val attachment: ImageAttachment?,
    val imageId: String,
    val url: String,
    val progress: Float,
    val isComplete: Boolean,
    val previous: GeneratedImage?,
)
typealias ImageItem = GeneratedImage

enum class ErrorAction { RETRY, LOGIN, UPGRADE }
/** An error shown under an item, with no action. */
fun ErrorState(message: String) = ErrorItem(message, message, "")
enum class LoginRedirectSource { CHAT }

sealed interface FeedbackOption {
    data object Positive : FeedbackOption
    open class Negative(val category: String) : FeedbackOption {
        class TellUsMore(category: String, val message: String) : Negative(category)
    }
}

sealed class TraceItem
enum class DecisionType { WEB, X }
typealias DeepSearchStepItem = TraceItem

/** A reload failed: the screen shows a retry button. */
data object ButtonConfig
data class LinkShared(val url: String)
data object ShareFailed

/** The steps of the streaming answer, with the search results gathered so far. */
data class ResponseSteps(
    val steps: List<ResponseStep> = emptyList(),
    val webResults: List<WebSearchResult> = emptyList(),
    val xResults: List<XPost> = emptyList(),
) {
    /** Steps other than the final answer's. */
    val intermediateSteps get() = steps.filter { "assistant" !in it.tags }
    val tags get() = steps.flatMap { it.tags }.distinct()
    /** Indexes of the intermediate steps, the thinking section; null when there are none. */
    val responseRangeResponse get() = intermediateSteps.indices.takeUnless { it.isEmpty() }

    companion object {
        fun fromSteps(steps: List<ResponseStep>) = ResponseSteps(
            steps, steps.flatMap { it.web_search_results }, steps.flatMap { it.x_search_results },
        )
    }
}
