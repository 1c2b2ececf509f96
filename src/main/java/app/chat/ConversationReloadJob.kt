/*
 * Reloads one conversation through the controller. It marks the shared state flow as reloading and
 * fetches stored responses from the repository. It then either keeps the current messages when
 * nothing changed, replaces the message list, or reattaches to a still-active in-flight response
 * and streams its events into controller.handleStreamEvent. A failed fetch clears the reloading
 * flag. A NOT_FOUND gRPC status resets the controller, while other failures send ButtonConfig on
 * the controller's event channel and log an error.
 */
package app.chat

import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import grok_api.ReconnectResponseRequest
import grok_api.ResponseStatus
import grpc.executeStreaming
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.catch
import logging.AppLogger
import model.ConversationSnapshot
import result.ServiceFailure
import result.ServiceSuccess
import app.analytics.CredentialKind

class ConversationReloadJob(
    private val controller: GrokChatController,
    private val conversationId: String,
) {
    suspend fun run() {
        val stateFlow = controller.state
        val currentState = stateFlow.value
        val currentTierCode = controller.sessionProvider.currentTierCode()
        val cookiePresent = controller.sessionProvider.isCookiePresent()
        val scrollToBottomByDefault =
            controller.settingsStore.isEnabled(CredentialKind.ANDROID_SCROLL_TO_BOTTOM_BY_DEFAULT)
        // Session fields and isReloading = true are written in one copy, so observers see the
        // reload start together with current session values.
        stateFlow.value =
            currentState.copy(
                conversationId = conversationId,
                cookiePresent = cookiePresent,
                currentTierCode = currentTierCode,
                scrollToBottomByDefault = scrollToBottomByDefault,
                isReloading = true,
            )

        when (val result = controller.repository.fetchResponses(conversationId)) {
            is ServiceSuccess -> {
                val snapshot = ConversationSnapshot(conversationId)
                AppLogger.info(
                    "Reloaded conversation $snapshot Success: ${result.value.responses.size} messages",
                    null,
                )
                val response = result.value
                // Checked with equals against the fetched last response; a matching count and last
                // item count as unchanged even if earlier items differ.
                val oldLast = stateFlow.value.items.lastOrNull()
                // Nothing changed since the last load and no response is still running
                if (
                    response.responses.size == stateFlow.value.items.size &&
                    oldLast == response.responses.lastOrNull() &&
                    response.inflightResponses.isEmpty()
                ) {
                    stateFlow.value = stateFlow.value.copy(isReloading = false)
                    return
                }
                val items = response.responses.toImmutableList()
                // Empty when there are no responses or the last one has no prompt text.
                val lastPrompt = items.lastOrNull()?.prompt?.text.orEmpty()
                // isReloading stays true here; the branches below decide when to clear it.
                stateFlow.value =
                    stateFlow.value.copy(
                        messages = items,
                        conversationId = conversationId,
                        lastPrompt = lastPrompt,
                    )
                if (response.inflightResponses.isNotEmpty()) {
                    val parentResponse = response.responses.lastOrNull()
                    val parentId = parentResponse?.message?.id
                    // Only the in-flight response whose parent is the last stored message is
                    // resumed, e.g. last message id m2 matches an entry with parent_response_id
                    // m2; a last response without a message id gives null, matching only a null
                    // parent.
                    val inFlight = response.inflightResponses.find { it.parent_response_id == parentId }
                    if (inFlight != null && inFlight.status == ResponseStatus.RESPONSE_STATUS_ACTIVE) {
                        AppLogger.debug(
                            "Attempt re-connect inFlightMessage: $inFlight",
                            null,
                        )
                        val inFlightMessageId = inFlight.response_id
                        AppLogger.debug(
                            "Attempt re-connect responseId: $inFlightMessageId",
                            null,
                        )
                        var loop = true
                        // Retries compareAndSet until no other writer changed the state between
                        // read and write, so a concurrent update isn't overwritten by a stale
                        // copy.
                        while (loop) {
                            val c = stateFlow.value
                            loop = !stateFlow.compareAndSet(
                                c,
                                c.copy(
                                    isStreaming = true,
                                    isReloading = true,
                                ),
                            )
                        }
                        val repository = controller.repository
                        // Opens a reconnect_response stream for the in-flight response id, using
                        // the repository's client, config, coroutine scope and tracer.
                        val events = executeStreaming(
                            repository.clientProvider.client,
                            repository.grokConfig,
                            repository.scope,
                            repository.tracer,
                            "reconnect_response",
                            ReconnectResponseRequest(inFlightMessageId),
                        ) { it.ReconnectResponse() }
                        // Stream errors become a failure event instead of propagating out of
                        // collect. This path never clears isReloading itself.
                        val emitted = events.catch { controller.handleStreamEvent(ServiceFailure(it)) }
                        // Suspends until the stream ends, passing each event to handleStreamEvent
                        // in order, then returns without reaching the completion log below.
                        emitted.collect { controller.handleStreamEvent(it) }
                        return
                    }
                    // Reached when no in-flight entry matches the parent or the match is not
                    // active.
                    AppLogger.debug(
                        "Drop re-connect inFlightMessage: $inFlight",
                        null,
                    )
                }
                // Covers a changed list with no in-flight responses and an in-flight response that
                // was dropped.
                stateFlow.value = stateFlow.value.copy(isReloading = false)
                AppLogger.debug(
                    "ReLoaded conversation ${ConversationSnapshot(conversationId)}: ${items.size} messages completed",
                    null,
                )
            }

            is ServiceFailure -> {
                // Cleared before branching so both failure paths leave reloading off.
                stateFlow.value = stateFlow.value.copy(isReloading = false)
                // A null or non-gRPC error casts to null here and falls through to the generic
                // failure handling.
                if ((result.error as? GrpcException)?.grpcStatus == GrpcStatus.NOT_FOUND) {
                    AppLogger.debug(
                        "Conversation not found: $conversationId",
                        null,
                    )
                    // A missing conversation resets the controller instead of sending the failure
                    // event.
                    controller.reset()
                    return
                }
                controller.events.send(ButtonConfig)
                AppLogger.error("Failed to reload conversation: ${result.error?.message}")
            }
        }
    }
}
