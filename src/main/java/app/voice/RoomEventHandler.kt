/*
 * Turns two collected streams into updates of the controller's shared state flow, choosing the
 * stream by the mode fixed at construction. A conversation id is copied straight into the state.
 * Room events drive connectionState, the active speaker and the prompt flag, and some of them also
 * call back into the controller. A participant joining starts audio-level collection, stamps the
 * connection time, records analytics and triggers autoReconnect. A participant other than the
 * agent leaving resets the state to Connecting, then calls init and then connect.
 */
package app.voice

import app.analytics.AnalyticsEvent
import app.conversation.ConversationId
import app.logging.AppLogger
import app.roomevents.ParticipantJoinedEvent
import app.roomevents.ParticipantLeftEvent
import app.roomevents.RoomConnectingEvent
import app.roomevents.RoomDisconnectedEvent
import app.roomevents.RoomErrorEvent
import app.roomevents.RoomEvent
import app.roomevents.RoomReconnectingEvent
import app.roomevents.SpeakersChangedEvent
import app.roomevents.TranscriptEvent
import app.util.flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// mode 0 collects conversation ids, any other mode collects room events.
internal class RoomEventHandler(
    val controller: GrokVoiceController,
    val mode: Int,
) : FlowCollector<Any?> {
    /**
     * The caller must pair each mode with the matching stream, because the casts below throw if a
     * value of the other kind arrives.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // A null id is accepted and clears conversationId in the state.
                val conversationId = value as ConversationId?
                AppLogger.log("Grok Voice Component getConfig conversationId: $conversationId")
                // update may run the lambda more than once if another writer changes the state at
                // the same time, so each lambda here only copies fields and has no side effects.
                controller.stateFlow.update {
                    it.copy(conversationId = conversationId)
                }
            }
            else -> {
                val event = value as RoomEvent
                AppLogger.log("GrokVoiceController - RoomEvent: $event")
                // RoomErrorEvent and TranscriptEvent are only logged, and any other event type is
                // ignored; none of these change the state.
                when (event) {
                    is RoomReconnectingEvent -> controller.stateFlow.update {
                        it.copy(connectionState = ConnectionState.Reconnecting)
                    }
                    is RoomConnectingEvent -> controller.stateFlow.update {
                        it.copy(connectionState = ConnectionState.Connecting)
                    }
                    is RoomDisconnectedEvent -> controller.stateFlow.update {
                        it.copy(connectionState = ConnectionState.Disconnected)
                    }
                    is RoomErrorEvent -> AppLogger.e("FailedToConnect", event.error)
                    is TranscriptEvent ->
                        AppLogger.log("GrokVoice Transcript: ${event.transcript}")
                    is ParticipantJoinedEvent -> {
                        // The audio-level flow is collected in a child coroutine, so the state
                        // update, analytics and autoReconnect below run without waiting for it.
                        CoroutineScope(currentCoroutineContext()).launch {
                            // collectLatest cancels the handling of an audio level when a newer
                            // level arrives before AudioLevelCollector has finished with the
                            // previous one.
                            event.participant::audioLevel.flow.collectLatest(AudioLevelCollector(controller))
                        }
                        // connected records the wall-clock time in milliseconds at which the
                        // agent's arrival was seen, next to the other timingStats fields.
                        controller.stateFlow.update { state ->
                            state.copy(
                                connectionState = ConnectionState.Connected,
                                timingStats = state.timingStats.copy(
                                    connected = System.currentTimeMillis(),
                                ),
                            )
                        }
                        controller.trackVoiceEvent(AnalyticsEvent.VOICE_MODE_READY)
                        controller.autoReconnect()
                    }
                    is ParticipantLeftEvent -> {
                        // Nothing to do when the leaving participant is the agent itself.
                        if (event.participant.identity != controller.session?.agentId?.identity) {
                            // The state moves to Connecting before init and connect run, and init
                            // always runs before connect.
                            controller.stateFlow.update {
                                it.copy(connectionState = ConnectionState.Connecting)
                            }
                            controller.init()
                            controller.connect()
                        }
                    }
                    is SpeakersChangedEvent -> {
                        // Only the first listed speaker counts; an empty list leaves the state
                        // untouched.
                        val speaker = event.speakers.firstOrNull()
                        if (speaker != null) {
                            // With no session, agentId is null and a non-null speaker never equals
                            // it, so every speaker is then treated as the user.
                            val speakerType = if (speaker == controller.session?.agentId) {
                                ActiveSpeaker.Agent
                            } else {
                                ActiveSpeaker.User
                            }
                            controller.stateFlow.update { state ->
                                state.copy(
                                    activeSpeaker = speakerType,
                                    displayAksPrompt = if (speakerType == ActiveSpeaker.Agent) {
                                        false
                                    } else {
                                        state.displayAksPrompt
                                    },
                                )
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}
