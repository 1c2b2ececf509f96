/*
 * Runs a submit from the conversation screen. The access check has three results: false sends
 * AccessDenied, null opens the age-gating bottom sheet for the destination, and true sends the
 * current query and attachments through the chat controller. On the true path a side effect is
 * launched first, the home screen moves to the chat config, and a pending edit is sent with the
 * edited message's id after the history is trimmed. The query, attachments and edit id are cleared
 * last.
 */
package grok.conversation

import access.AccessController
import app.analytics.AnalyticsEvent
import chat.ChatController
import chat.chatState
import chat.generationJob
import chat.send
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger

internal class ChatSubmitCoroutine(
    private val viewModel: ConversationComponent,
    private val destination: ConversationDestination
) {
    suspend fun run() {
        // checkAccess yields a nullable Boolean, and the when below handles true, false and null
        // separately.
        val isSignedIn = (viewModel.attachmentController as AccessController).checkAccess()
        when (isSignedIn) {
            false -> viewModel.getOnboardingState().send(AccessDenied)
            true -> {
                // launch does not wait, so the side effect runs alongside the send below.
                viewModel.coroutineScope.launch(block = SubmitSideEffect(viewModel, null))
                if (destination.screen == Screen.HOME) {
                    // The transformer ignores the current list and returns one holding only
                    // ConversationConfig.Chat.
                    viewModel.navigation.navigate(transformer = { listOf(ConversationConfig.Chat) }, onComplete = { _, _ -> })
                }
                val started = viewModel.getStateFlow().value.editParentResponseId
                val currentState = viewModel.getStateFlow().value
                val editParentResponseId = currentState.editParentResponseId
                val conversationApi = viewModel.chatController

                // A blank query never takes the edit path, even with an edit id set.
                if (editParentResponseId != null && !currentState.query.isBlank()) {
                    if (started != null) {
                        // Editing: rebuild the message history around the edited message, then resend.
                        val chatController = conversationApi.get() as ChatController
                        val query = viewModel.getStateFlow().value.query
                        val attachments = viewModel.getStateFlow().value.attachments
                        // Any running generation job is cancelled before the message list is
                        // replaced; a null job is skipped.
                        chatController.generationJob?.cancel(null)
                        val stateFlow = chatController.chatState
                        val editedIndex = stateFlow.value.messages.indexOfFirst {
                            it.response?.id == started || it.request.id == started
                        }
                        // For 5 messages with the match at index 2, this is 3 and z0 gets 5 - 3 =
                        // 2; with no match indexOfFirst gives -1, so z0 gets the full size.
                        val resettedMessages = editedIndex + 1
                        val chatMessages = X2.a_2.G(
                            Qb.q_2.z0(stateFlow.value.messages.size - resettedMessages, stateFlow.value.messages)
                        )
                        // isStreaming is set before send, so the state shows streaming right away.
                        stateFlow.update { it.copy(messages = chatMessages, isStreaming = true) }
                        chatController.analytics.logEvent(AnalyticsEvent.CHAT_MESSAGE_EDITED)
                        chatController.send(query, started, attachments)
                    } else {
                        AppLogger.log("Creating new chat", null)
                        viewModel.coroutineScope.launch(block = NewChatStarter(viewModel, true, null))
                        val chatController = conversationApi.get() as ChatController
                        val query = viewModel.getStateFlow().value.query
                        val attachments = viewModel.getStateFlow().value.attachments
                        chatController.send(query, null, attachments)
                    }
                } else {
                    val chatController = conversationApi.get() as ChatController
                    val query = viewModel.getStateFlow().value.query
                    val attachments = viewModel.getStateFlow().value.attachments
                    chatController.send(query, null, attachments)
                }

                // Runs after every signed-in branch, so the input is emptied whether or not an
                // edit was sent.
                viewModel.getStateFlow().update {
                    it.copy(query = "", attachments = emptySet(), editParentResponseId = null)
                }
            }
            null -> {
                val openAgeGatingBottomSheet = OpenAgeGatingBottomSheet(destination)
                viewModel.getOnboardingState().send(openAgeGatingBottomSheet)
            }
        }
    }
}
