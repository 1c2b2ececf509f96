/*
 * Builds item transformers that rewrite the last chat item, either turning it into an error or
 * growing its streamed answer. Each class is a (ChatItem) -> ChatItem function holding its inputs,
 * so an instance can be passed wherever an item mapper is expected. The two error builders ask the
 * controller's error helper for a title and choose one action. The stream builder reads the
 * controller's current steps, tags and image settings on every chunk, and clears any error and
 * notice.
 */
package app.chat

import app.subscription.ServiceFailure
import app.subscription.ServiceResult
import kotlinx.datetime.Clock

/** Sets the error of the last chat item from a thrown error. */
class ThrowableErrorUpdater(
    private val viewModel: GrokChatController,
    private val payload: Throwable,
    private val isUpgrade: Boolean,
    private val text: String,
) : (ChatItem) -> ChatItem {
    override fun invoke(item: ChatItem): ChatItem {
        return item.copy(
            error = ErrorItem(
                title = viewModel.errorsFlow.get().getMessage(payload),
                message = text,
                parentResponseId = viewModel.state.value.conversationId
                    ?: (item.content?.responseId ?: ""),
                action =
                    if (isUpgrade) {
                        ErrorAction.UPGRADE
                    } else if (viewModel.errorsFlow.get()
                            .isLoginError(payload)
                    ) {
                        ErrorAction.LOGIN
                    } else if (viewModel.errorsFlow.get().isRetryable(payload)) {
                        ErrorAction.RETRY
                    } else {
                        null
                    }
            )
        )
    }
}

/** Sets the error of the last chat item from a failed service result. */
class FailureErrorUpdater(
    private val viewModel: GrokChatController,
    private val payload: ServiceResult,
    private val isUpgrade: Boolean,
    private val text: String,
) : (ChatItem) -> ChatItem {
    override fun invoke(item: ChatItem): ChatItem {
        return item.copy(
            error = ErrorItem(
                title = viewModel.errorsFlow.get().getMessage(error = (payload as ServiceFailure).error),
                message = text,
                parentResponseId = viewModel.state.value.conversationId
                    ?: (item.content?.responseId ?: ""),
                action =
                    if (isUpgrade) {
                        ErrorAction.UPGRADE
                    } else if (viewModel.errorsFlow.get()
                            .isLoginError(error = (payload as ServiceFailure).error)
                    ) {
                        ErrorAction.LOGIN
                    } else if (viewModel.errorsFlow.get().isRetryable(error = (payload as ServiceFailure).error)) {
                        ErrorAction.RETRY
                    } else {
                        null
                    }
            )
        )
    }
}

/** Appends a streamed chunk to the last chat item, either to its reasoning or to its text. */
class LastMessageUpdater(
    private val isUpgrade: Boolean,
    private val viewModel: GrokChatController,
    private val text: String,
    private val payload: String,
) : (ChatItem) -> ChatItem {
    override fun invoke(item: ChatItem): ChatItem {
        val content = item.content
        // Keeps the existing text timestamp, or starts one once the message already has text.
        val textTimestamp = content?.textTimestamp
            ?: if (content != null && !content.text.isNullOrBlank()) Clock.System.now() else null
        // With isUpgrade, the chunk goes to the reasoning text and the visible text is left as is;
        // otherwise, the chunk is appended to the visible text.
        val newContent = if (isUpgrade) {
            if (content != null) {
                val reasoningText = content.reasoningText
                content.copy(
                    reasoningText = (reasoningText ?: "") + text,
                    timestamp =
                        if (!reasoningText.isNullOrBlank()) {
                            content.timestamp
                        } else {
                            Clock.System.now()
                        },
                    kind = ContentKind.TEXT_RESPONSE,
                    steps = viewModel.responseSteps.intermediateSteps,
                    tags = viewModel.responseSteps.tags,
                )
            } else {
                // Without content, a new message starts with empty text and the chunk as its
                // reasoning, and copies the image count and aspect ratio from the controller.
                MessageContent(
                    text = "",
                    reasoningText = text,
                    timestamp = Clock.System.now(),
                    kind = ContentKind.TEXT_RESPONSE,
                    steps = viewModel.responseSteps.intermediateSteps,
                    tags = viewModel.responseSteps.tags,
                    imageAttachmentCount = viewModel.imageAttachmentCount,
                    imageAspectRatio = viewModel.imageAspectRatio,
                )
            }
        } else {
            // The placeholder agent id is replaced by the payload id once one is known.
            val id =
                if (content?.id == "local_default_agent_message_id" &&
                    payload != "local_default_agent_message_id"
                ) {
                    payload
                } else {
                    content?.id
                }
            if (content != null) {
                // A null id falls back to the placeholder agent id.
                content.copy(
                    id = id ?: "local_default_agent_message_id",
                    text = content.text + text,
                    textTimestamp = textTimestamp,
                    kind = ContentKind.TEXT_RESPONSE,
                    steps = viewModel.responseSteps.intermediateSteps,
                    tags = viewModel.responseSteps.tags,
                    imageIndex = (content.text + text).length
                )
            } else {
                MessageContent(
                    text = text,
                    textTimestamp = if (text.isBlank()) {
                        null
                    } else {
                        Clock.System.now()
                    },
                    kind = ContentKind.TEXT_RESPONSE,
                    steps = viewModel.responseSteps.intermediateSteps,
                    tags = viewModel.responseSteps.tags,
                    imageIndex = text.length,
                    imageAttachmentCount = viewModel.imageAttachmentCount,
                    imageAspectRatio = viewModel.imageAspectRatio,
                )
            }
        }
        // Clears error and notice so the item shows the arriving answer instead of an earlier
        // failure.
        return item.copy(
            content = newContent,
            error = null,
            notice = null,
        )
    }
}
