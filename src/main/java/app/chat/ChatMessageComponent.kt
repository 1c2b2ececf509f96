/*
 * Connects a chat screen's user actions to a shared chat controller, the host's conversation
 * callbacks and analytics. Most handlers forward to a callback, log an event, or rewrite one entry
 * of the controller's item list through an atomic state update matched by id. Because writes go
 * through update, each toggle starts from the latest list rather than a stale copy. Lifecycle
 * hooks registered in init record the first resume time and clear it on destroy.
 */
package app.chat

import app.analytics.AnalyticsEvent
import app.analytics.GrokAnalytics
import app.media.MediaItem
import app.upgrade.UpgradeReason
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.arkivanov.essenty.lifecycle.doOnResume
import grok.conversation.ConversationActions
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Chat component that forwards actions on chat items to the controller, the host callbacks and analytics.
 */
class ChatMessageComponent(
    componentContext: ComponentContext,
    private val callbacks: ConversationActions,
    private val viewModel: GrokChatController,
    private val analytics: GrokAnalytics,
) : ChatComponent,
    ComponentContext by componentContext {

    /**
     * Exposes the controller's viewState unchanged, while the handlers below write to the
     * controller's state.
     */
    override val state = viewModel.viewState

    override val errorHandler = viewModel.events

    /**
     * Holds the wall-clock time of the first resume in milliseconds, and is null before that and
     * after destroy.
     */
    private var timestamp: Long? = null

    override fun onMediaClick(media: MediaItem) {
        callbacks.onMediaClick(media)
    }

    override fun openMessage(item: ChatItem) {
        // Clears the item's flag before the host opens it, so opening a flagged message unflags
        // it.
        viewModel.setMessageFlag(item, flag = false)
        callbacks.onMessageClick(item)
    }

    override fun copyMessage(messageItem: MessageContent) {
        analytics.trackEvent(
            event = AnalyticsEvent.CHAT_COPY_PRESSED,
            properties = messageItem.toMap()
        )
    }

    override fun toggleCollapsed(item: ChatItem) {
        // Flips isCollapsed only on the item with the matching id; an item without content keeps
        // null content.
        viewModel.state.update { state ->
            state.copy(
                messages = state.items.map { existing ->
                    if (existing.id == item.id) {
                        existing.copy(
                            content = existing.content?.copy(
                                isCollapsed = !(existing.content.isCollapsed)
                            )
                        )
                    } else {
                        existing
                    }
                }.toImmutableList()
            )
        }
    }

    override fun retryLastMessage() {
        // last() throws on an empty list, so at least one item must exist.
        val lastMessage = viewModel.state.value.items.last().message

        viewModel.analytics.trackEvent(
            event = AnalyticsEvent.CHAT_REGENERATE_FAILED_MESSAGE_PRESSED,
        )

        // Picks a path in order. A message with a server id (not blank and not the local
        // placeholder) is regenerated. Otherwise, a message with attachments is resent while its
        // uploads rerun. Otherwise, it is simply resent. For example, an id of "" with two
        // attachments takes the second branch.
        when {
            lastMessage.id.isNotBlank() && lastMessage.id != "local_default_user_message_id" ->
                viewModel.regenerateResponse(lastMessage.id)

            // The attachments are uploaded again (RetryUploadJob) while the message is resent.
            lastMessage.attachments.isNotEmpty() -> {
                // launch returns at once, so resendMessage below starts without waiting for the
                // upload job.
                viewModel.scope.launch {
                    RetryUploadJob(lastMessage, viewModel).run()
                }
                viewModel.resendMessage(lastMessage)
            }

            else -> viewModel.resendMessage(lastMessage)
        }
    }

    override fun search(query: String) {
        viewModel.sendMessage(query, null, emptySet())
    }

    override fun toggleThinking(item: ChatItem) {
        // The new value negates isExpanded and reads a missing flag as true, so null becomes
        // false; a null thinking section stays null.
        viewModel.state.update { state ->
            state.copy(
                messages = state.items.map { existingItem ->
                    if (existingItem.id == item.id) {
                        existingItem.copy(
                            content = existingItem.content?.copy(
                                thinking = existingItem.content.thinking?.copy(
                                    isExpanded = !(existingItem.content.thinking?.isExpanded ?: true)
                                )
                            )
                        )
                    } else {
                        existingItem
                    }
                }.toImmutableList()
            )
        }
    }

    override fun retryAfterRateLimit(item: ChatItem) {
        // The host callback runs on every call, before the state change and even when no item
        // matches.
        callbacks.grokVoice("rateLimit")
        viewModel.state.update { state ->
            state.copy(
                messages = state.items.map { existingItem ->
                    if (existingItem.id == item.id &&
                        existingItem.error is ErrorItem
                    ) {
                        val error = existingItem.error
                        existingItem.copy(
                            error = error.copy(
                                action = ErrorAction.RETRY
                            )
                        )
                    } else {
                        existingItem
                    }
                }.toImmutableList()
            )
        }
    }

    override fun regenerateMessage(messageItem: MessageContent) {
        analytics.trackEvent(
            event = AnalyticsEvent.CHAT_REGENERATE_PRESSED,
            properties = messageItem.toMap()
        )
        viewModel.regenerateResponse(messageItem.responseId)
    }

    override fun shareMessage(imagePath: String?, messageItem: MessageContent) {
        // A null path returns before analytics, so no share event is logged without an image.
        imagePath ?: return

        analytics.trackEvent(
            event = AnalyticsEvent.CHAT_SHARE_PRESSED,
            properties = messageItem.toMap()
        )

        viewModel.scope.launch {
            viewModel.shareConversation(
                imagePath = imagePath,
                conversationItemId = messageItem.id
            )
        }
    }

    override fun toggleFlagged(item: ChatItem) {
        viewModel.setMessageFlag(item, flag = !item.message.isFlagged)
    }

    override fun showRateLimit(item: ChatItem) {
        // Always asks the host for the rate-limit upgrade screen; the item is not read.
        callbacks.onShowRateLimit(UpgradeReason.RateLimit)
    }

    override fun submitFeedback(item: MessageContent, feedback: FeedbackOption?) {
        // A null feedback skips every analytics call but still reaches the state update below.
        feedback?.let { feedback ->
            val feedbackParams = item.toMap()

            val feedbackEvent = when (feedback) {
                is FeedbackOption.Negative -> AnalyticsEvent.CHAT_NEGATIVE_FEEDBACK_PRESSED
                FeedbackOption.Positive -> AnalyticsEvent.CHAT_POSITIVE_FEEDBACK_PRESSED
            }

            viewModel.feedbackTracker.analytics.trackEvent(feedbackEvent, feedbackParams)

            if (feedback is FeedbackOption.Negative) {
                // Negative feedback logs a second event with its category added. TellUsMore also
                // carries the user's message, and other negatives log the generic action event.
                val paramsWithCategory = feedbackParams + ("negative_feedback_category" to feedback.category)

                when (feedback) {
                    is FeedbackOption.Negative.TellUsMore -> {
                        viewModel.feedbackTracker.analytics.trackEvent(
                            event = AnalyticsEvent.CHAT_NEGATIVE_FEEDBACK_TELL_US_MORE,
                            properties = paramsWithCategory +
                                    ("negative_feedback_message" to feedback.message)
                        )
                    }

                    else -> {
                        viewModel.feedbackTracker.analytics.trackEvent(
                            event = AnalyticsEvent.CHAT_NEGATIVE_FEEDBACK_ACTION,
                            properties = paramsWithCategory
                        )
                    }
                }
            }
        }

        // Matches on the content id, not the item id, and stores the feedback as given, so passing
        // null clears an earlier choice.
        viewModel.state.update { state ->
            state.copy(
                messages = state.items.map { existing ->
                    if (existing.content?.id == item.id) {
                        existing.copy(
                            content = existing.content.copy(feedback = feedback)
                        )
                    } else {
                        existing
                    }
                }.toImmutableList()
            )
        }
    }

    init {
        // isOneTime makes only the first resume set timestamp.
        componentContext.lifecycle.doOnResume(isOneTime = true) { onResume() }

        componentContext.lifecycle.doOnDestroy { onDestroy() }
    }

    private fun onResume() {
        timestamp = System.currentTimeMillis()
    }

    private fun onDestroy() {
        timestamp = null
    }
}
