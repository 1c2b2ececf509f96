/*
 * Builds transformers that shape the last chat item when a response begins and when its id and
 * reasoning range become known. Both copy the content passed in, or create fresh content, fill in
 * the controller's current steps and tags, and clear any error and notice. ResponseUpdater resets
 * the timestamp and collapsed state and sets the unified layout flag. ResponseIdUpdater assigns
 * the id and builds the thinking section from the controller's response range.
 */
package app.chat

import app.reasoning.toRange
import grok_api.AddResponseResponse
import grok_api.ReasoningUiLayout
import kotlinx.datetime.Clock

/** Sets the response id and the reasoning section of the last chat item. */
class ResponseIdUpdater(
    private val response: AddResponseResponse,
    private val viewModel: GrokChatController,
    private val existing: MessageContent?,
) : (ChatItem) -> ChatItem {
    override fun invoke(item: ChatItem): ChatItem {
        // Only a soft stop carries the server response id; any other response keeps the local
        // placeholder id.
        val id = if (response.is_soft_stop) response.response_id else "local_default_agent_message_id"
        val range = viewModel.responseSteps.responseRangeResponse.toRange()
        val content = if (existing != null) {
            // With a range, existing thinking keeps its start time and open state, and missing
            // thinking starts now and collapsed. Without a range, thinking becomes null even on
            // existing content.
            val thinking = if (range != null) {
                range.copy(
                    timestamp = existing.thinking?.timestamp ?: Clock.System.now(),
                    isExpanded = existing.thinking?.isExpanded ?: false
                )
            } else {
                null
            }
            existing.copy(
                id = id,
                kind = ContentKind.TEXT_RESPONSE,
                steps = viewModel.responseSteps.intermediateSteps,
                tags = viewModel.responseSteps.tags,
                thinking = thinking
            )
        } else {
            val thinking = if (range != null) {
                // Fresh content shows its thinking expanded from the start.
                range.copy(timestamp = Clock.System.now(), isExpanded = true)
            } else {
                null
            }
            MessageContent(
                id = id,
                text = "",
                kind = ContentKind.TEXT_RESPONSE,
                steps = viewModel.responseSteps.intermediateSteps,
                tags = viewModel.responseSteps.tags,
                imageAttachmentCount = viewModel.imageAttachmentCount,
                imageAspectRatio = viewModel.imageAspectRatio,
                thinking = thinking
            )
        }
        return item.copy(
            content = content,
            error = null,
            notice = null,
        )
    }
}

/** Starts the response of the last chat item and applies the reasoning layout of the response. */
class ResponseUpdater(
    private val existing: MessageContent?,
    private val viewModel: GrokChatController,
    private val response: AddResponseResponse,
) : (ChatItem) -> ChatItem {
    override fun invoke(item: ChatItem): ChatItem {
        // Content is always uncollapsed with a fresh timestamp; unified is true only for UNIFIED,
        // so a missing ui_layout gives false.
        return item.copy(
            content = existing?.copy(
                timestamp = Clock.System.now(),
                isCollapsed = false,
                kind = ContentKind.TEXT_RESPONSE,
                steps = viewModel.responseSteps.intermediateSteps,
                tags = viewModel.responseSteps.tags,
                unified = response.ui_layout?.reasoning_ui_layout == ReasoningUiLayout.UNIFIED
            ) ?: MessageContent(
                text = "",
                timestamp = Clock.System.now(),
                isCollapsed = false,
                kind = ContentKind.TEXT_RESPONSE,
                steps = viewModel.responseSteps.intermediateSteps,
                tags = viewModel.responseSteps.tags,
                imageAttachmentCount = viewModel.imageAttachmentCount,
                imageAspectRatio = viewModel.imageAspectRatio,
                unified = response.ui_layout?.reasoning_ui_layout == ReasoningUiLayout.UNIFIED
            ),
            error = null,
            notice = null,
        )
    }
}
