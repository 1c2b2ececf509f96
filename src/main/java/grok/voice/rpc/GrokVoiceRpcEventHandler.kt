/*
 * Registers a handler through rpc.w.C for each name in a fixed event list, and each handler
 * forwards the raw payload to a listener. "ping" events are also answered with a "pong" that
 * carries the ping's timestamp. Session updates are passed to rpc.w.H under the method
 * "session_update", and the outcome is wrapped in a ServiceResult. Failures are logged per event
 * name, and the class keeps no state beyond the constant name list.
 */
package grok.voice.rpc

import Cb.c_2
import events.RpcEventListener
import java.net.ConnectException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import logging.AppLogger
import pb.I0_2
import pb.J0_2
import result.ServiceFailure
import result.ServiceResult
import result.ServiceSuccess
import vb.F_2
import yb.I_2
import yb.J_2

/**
 * Handles RPC event registration and ping/pong logic for Grok Voice.
 */
internal class GrokVoiceRpcEventHandler : RpcHandler {
    companion object {
        /**
         * Handlers are registered in this order, and "ping" is the only entry that also gets a
         * reply.
         */
        internal val EVENT_NAMES = listOf(
            "agent_ready",
            "conversation.created",
            "response.created",
            "input_audio_buffer.speech_started",
            "input_audio_buffer.speech_stopped",
            "conversation.item.created",
            "response.done",
            "response.human_assist_turn.commit",
            "conversation.item.input_audio_transcription.completed",
            "response.audio_transcript.delta",
            "response.audio_transcript.done",
            "response.audio.delta",
            "response.search.result",
            "response.grok.output",
            "ping"
        )
    }

    /**
     * Decodes the ping, copies its timestamp into a PongPayload and passes that to rpc.w.H
     * addressed to the caller. For example, {"type":"ping","timestamp":42,"x":1} yields
     * {"type":"pong","ping_timestamp":42}, because ignoreUnknownKeys drops x. Malformed JSON or a
     * missing field is logged, and no pong is produced.
     */
    private suspend fun handlePing(rpc: I0_2, clientIdentifier: F_2, payload: String) {
        try {
            val json = Json { ignoreUnknownKeys = true }
            val pingPayload = json.decodeFromString(PingPayload.serializer(), payload)
            AppLogger.debug("GrokVoiceController - Event ping $pingPayload", null)
            val pongPayload = json.encodeToString(PongPayload.serializer(), PongPayload(ping_timestamp = pingPayload.timestamp))
            AppLogger.debug("GrokVoiceController - Send Event pong $pongPayload", null)
            rpc.w.H(clientIdentifier, "pong", pongPayload)
        } catch (e: SerializationException) {
            AppLogger.error("Error parsing payload $payload", e)
        } catch (e: IllegalArgumentException) {
            AppLogger.error("Error parsing payload $payload", e)
        }
    }

    /**
     * Each name has its own try, so a listed exception during one registration is logged and the
     * loop continues with the next name. An exception of any other type propagates and stops the
     * loop.
     */
    override suspend fun listenToRpcEvents(
        rpc: I0_2,
        rpcEventListener: RpcEventListener
    ) {
        AppLogger.debug("GrokVoiceController - Listening to RPC events", null)
        EVENT_NAMES.forEach { method ->
            try {
                rpc.w.C(method) { data ->
                    if (method == "ping") {
                        handlePing(rpc, data.callerIdentity, data.payload)
                    }
                    // Every event, including ping, reaches the listener with its raw payload, and
                    // "ok" is the lambda's result.
                    rpcEventListener.onEvent(method, data.payload)
                    "ok"
                }
            } catch (e: c_2) {
                AppLogger.error("Error registering $method: $e", e)
            } catch (e: J0_2) {
                AppLogger.error("Error connecting room $method: $e", e)
            } catch (e: J_2) {
                AppLogger.error("Error publishing track $method: $e", e)
            } catch (e: IllegalArgumentException) {
                AppLogger.error("Error registering RPC method $method: $e", e)
            } catch (e: IllegalStateException) {
                AppLogger.error("Error serializing payload for $method: $e", e)
            } catch (e: ConnectException) {
                AppLogger.error("Error connecting for $method: $e", e)
            }
        }
        AppLogger.debug("GrokVoiceController - Listening to RPC events COMPLETE", null)
    }

    /**
     * Returns ServiceSuccess(Unit) when rpc.w.H returns normally. Each of the six listed
     * exceptions becomes a ServiceFailure built from its message and cause, and any other
     * exception propagates.
     */
    override suspend fun sendSessionUpdate(
        rpc: I0_2,
        destinationIdentity: F_2,
        payload: String
    ): ServiceResult<Unit> {
        AppLogger.debug("GrokVoiceRpcEventHandler: Sending session_update to $destinationIdentity with payload $payload", null)
        try {
            rpc.w.H(
                destinationIdentity = destinationIdentity,
                method = "session_update",
                payload = payload
            )
            AppLogger.debug("GrokVoiceRpcEventHandler: Successfully sent session_update to $destinationIdentity", null)
            return ServiceSuccess(Unit)
        } catch (e: c_2) {
            AppLogger.error("Error sending RPC session_update: $e", e)
            // Unlike the other branches, this one takes the failure text from e.n instead of
            // message.
            return ServiceFailure(e.n, e.cause)
        } catch (e: J0_2) {
            AppLogger.error("Error connecting for session_update: $e", e)
            return ServiceFailure(e.message, e.cause)
        } catch (e: I_2) {
            AppLogger.error("Error publishing session_update: $e", e)
            return ServiceFailure(e.message, e.cause)
        } catch (e: IllegalArgumentException) {
            AppLogger.error("Error publishing session_update: $e", e)
            return ServiceFailure(e.message, e.cause)
        } catch (e: IllegalStateException) {
            AppLogger.error("Error publishing session_update: $e", e)
            return ServiceFailure(e.message, e.cause)
        } catch (e: ConnectException) {
            AppLogger.error("Error publishing session_update: $e", e)
            return ServiceFailure(e.message, e.cause)
        }
    }
}
