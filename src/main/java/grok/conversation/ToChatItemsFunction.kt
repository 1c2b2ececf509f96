/*
 * Turns a list_responses reply into chat items by rebuilding one branch of the response tree and
 * pairing each human turn with the last agent message that follows it. Responses are first indexed
 * by id and split into roots and children. The chain is then rebuilt from the last listed response
 * up through its parent ids, and the ordered chain is folded from first to last. A human response
 * closes the previous pair and opens a new pending one, while agent responses accumulate until the
 * next human response. The items, together with the reply's in-flight responses, are cached in the
 * repository's responseCache before being returned.
 */
package grok.conversation

import app.chat.ChatItem
import app.chat.ContentKind
import app.chat.GeneratedImage
import app.chat.HumanTurn
import app.chat.MessageContent
import app.util.Attachment
import app.util.AttachmentKey
import app.util.ConversationResponses
import app.util.ConversationSnapshot
import app.util.ResponseSteps
import app.util.StringUtils
import app.util.TimeConverter
import grok_api.ListResponsesResponse
import grok_api.ReasoningUiLayout
import grok_api.Response

class ToChatItemsFunction(
    private val conversationId: String,
    private val repository: GrokConversationRepoImpl,
) : (ListResponsesResponse) -> ConversationResponses {
    override operator fun invoke(response: ListResponsesResponse): ConversationResponses {
        val responseList = response.responses
        // Holds only non-root responses, keyed by their own id; if an id repeats, the last
        // response listed wins.
        val parentIdMap = mutableMapOf<String, Response>()
        val rootResponsesMap = mutableMapOf<String, Response>()

        for (resp in responseList) {
            val parentId = resp.parent_response_id
            if (parentId == null) {
                rootResponsesMap[resp.response_id] = resp
            } else {
                parentIdMap[resp.response_id] = resp
            }
        }

        // Walk from the last response up through its parents so the list starts at the root
        val orderedResponses = mutableListOf<Response>()
        // Only the ancestry of the last listed response is kept; responses on other branches are
        // dropped. For example, with A a root, B a child of A and C a child of A listed last, the
        // chain is [A, C]. An empty reply gives an empty chain and no items.
        var currentResponse = responseList.lastOrNull()
        if (currentResponse != null) {
            orderedResponses.add(0, currentResponse)
        }

        // Stops at a response with no parent, or when a parent id is in neither map. In that
        // second case currentResponse becomes null, so the chain starts at the last ancestor
        // found.
        while (currentResponse?.parent_response_id != null) {
            val parentId = currentResponse.parent_response_id
            currentResponse =
                parentIdMap[parentId] ?: rootResponsesMap[parentId]
            if (currentResponse != null) {
                orderedResponses.add(0, currentResponse)
            }
        }

        val chatItems = mutableListOf<ChatItem>()
        // pendingHumanTurn waits for the agent replies that follow it, and agentContents collects
        // those replies until the next human response.
        var pendingHumanTurn: HumanTurn? = null
        var agentContents = mutableListOf<MessageContent>()

        for (resp in orderedResponses) {
            if (resp.sender == "human") {
                val human = pendingHumanTurn
                pendingHumanTurn = null

                // A human turn followed by several agent responses pairs with the last one, and
                // the item id joins both ids, for example h1_a3. Agent responses that come before
                // any human turn are cleared without being emitted.
                if (human != null && agentContents.isNotEmpty()) {
                    val agent = agentContents.last()
                    chatItems.add(
                        ChatItem(
                            "${human.id}_${agent.id}",
                            human,
                            agent,
                            null,
                            null,
                        ),
                    )
                } else if (human != null) {
                    chatItems.add(
                        ChatItem(human.id, human, null, null, null),
                    )
                }

                // Each attachment key uses the file metadata id twice, with the conversation id
                // between them, and its caption is the human response id.
                val attachmentList = resp.file_attachments_metadata.map { meta ->
                    Attachment(
                        key = AttachmentKey(
                            meta.file_metadata_id,
                            conversationId,
                            meta.file_metadata_id,
                        ),
                        url = "https://assets.example/${meta.file_uri}",
                        caption = resp.response_id,
                    )
                }
                pendingHumanTurn = HumanTurn(
                    id = resp.response_id,
                    message = resp.message,
                    parentResponseId = resp.parent_response_id,
                    fileAttachments = attachmentList,
                )
                // The collected replies have just been paired with the previous turn, so they are
                // cleared to keep them from pairing with the new one.
                agentContents.clear()
            } else {
                // Missing dimensions default to 4 by 3, which gives an aspect ratio of 4f / 3 ≈
                // 1.33.
                val imageWidth = resp.generated_image_width ?: 4
                val imageHeight = resp.generated_image_height ?: 3

                val thoughtPaths = resp.thinking_trace
                val msgId = resp.response_id
                val msgText = resp.message
                val contentKind = ContentKind.TEXT_RESPONSE
                val webSearchFromLegacy = resp.web_search_results
                val webSearchFromSteps = resp.steps.flatMap { step -> step.web_search_results }

                // Results from steps come before the response's own top-level results, and the
                // xposts below are combined in the same order.
                val combinedWebSearch = webSearchFromSteps + webSearchFromLegacy

                val xPostsLegacy = resp.xposts
                val xPostsFromSteps = resp.steps.flatMap { step -> step.xposts }
                val combinedXPosts = xPostsFromSteps + xPostsLegacy

                val imageUrls = resp.generated_image_urls
                // A root agent response gets an empty parent id rather than null.
                val parentIdValue = resp.parent_response_id ?: ""
                val steps = resp.steps

                // A blank entry gives a placeholder image with empty urls, 0f, false and a null
                // third key part. Any other entry gets the asset-host url, 1f and true, with the
                // entry itself as the third key part.
                val generatedImages = imageUrls.map { url ->
                    if (StringUtils.isBlank(url)) {
                        GeneratedImage(
                            attachment = Attachment(
                                key = AttachmentKey(url, conversationId, null),
                                url = "",
                                caption = url,
                            ),
                            imageId = url,
                            url = "",
                            0f,
                            false,
                            null,
                        )
                    } else {
                        GeneratedImage(
                            attachment = Attachment(
                                key = AttachmentKey(url, conversationId, url),
                                url = "https://assets.example/$url",
                                caption = url,
                            ),
                            imageId = url,
                            url = "https://assets.example/$url",
                            1f,
                            true,
                            null,
                        )
                    }
                }

                // Float division, so a reported height of 0 yields Infinity, or NaN when the width
                // is also 0, instead of throwing.
                val aspectRatio = imageWidth.toFloat() / imageHeight

                // Counts every entry, blank ones included.
                val numImages = imageUrls.size

                // A null time stays null; only present times go through TimeConverter.
                val thinkingStartMoment =
                    resp.thinking_start_time?.let { ts -> TimeConverter.convert(ts) }
                val thinkingEndMoment =
                    resp.thinking_end_time?.let { ts -> TimeConverter.convert(ts) }

                val reasoningLayout = resp.ui_layout?.reasoning_ui_layout
                // True only when ui_layout is present and its reasoning layout is UNIFIED; a
                // missing layout gives false.
                val unifiedThinking = reasoningLayout == ReasoningUiLayout.UNIFIED

                val agentMessage = MessageContent(
                    id = msgId,
                    text = msgText,
                    reasoningText = thoughtPaths,
                    timestamp = thinkingStartMoment,
                    thinkingEndTime = thinkingEndMoment,
                    thinkingStarted = false,
                    kind = contentKind,
                    webSearchResults = combinedWebSearch,
                    xposts = combinedXPosts,
                    imageUrls = imageUrls,
                    parentResponseId = parentIdValue,
                    imageAttachmentCount = numImages,
                    imageAspectRatio = aspectRatio,
                    generatedImages = generatedImages,
                    numImageGenerationsFromOriginalRequest = 0,
                    responseSteps = ResponseSteps.fromSteps(steps),
                    unified = unifiedThinking,
                )
                agentContents.add(agentMessage)
            }
        }

        // Emits the final pending turn, since no later human response closed it. Agent responses
        // with no human turn before them are dropped here as well.
        if (pendingHumanTurn != null) {
            val human = pendingHumanTurn
            if (agentContents.isNotEmpty()) {
                val agent = agentContents.last()
                chatItems.add(
                    ChatItem(
                        "${human.id}_${agent.id}",
                        human,
                        agent,
                        null,
                        null,
                    ),
                )
            } else {
                chatItems.add(
                    ChatItem(human.id, human, null, null, null),
                )
            }
        }

        val finalResult = ConversationResponses(
            chatItems.toList(),
            response.inflight_responses,
        )
        // Every mapped result is stored under a ConversationSnapshot of this conversation id
        // before it is returned.
        repository.responseCache.cache.put(ConversationSnapshot(conversationId), finalResult)
        return finalResult
    }
}
