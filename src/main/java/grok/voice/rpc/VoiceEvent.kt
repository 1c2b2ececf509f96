package grok.voice.rpc

/** The agent's RPC events that change the voice state (the reducer is FunctionAdapter kind 7). */
sealed interface VoiceEvent

object AgentReady : VoiceEvent

object ResponseCreated : VoiceEvent

object UserSpoken : VoiceEvent

object SpeechEnded : VoiceEvent

/** The agent's conversation is set up; [info] is its payload. */
class SessionReady(val info: String) : VoiceEvent
