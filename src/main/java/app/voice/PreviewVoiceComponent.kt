/*
 * Implements VoiceComponent with no behaviour. Its state stays at VoiceScreens.DefaultState, its
 * events flow completes without emitting anything, and every command method returns without doing
 * anything.
 */
package app.voice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf

class PreviewVoiceComponent : VoiceComponent {
    override val state = MutableStateFlow(VoiceScreens.DefaultState)
    /**
     * flowOf() with no arguments completes at once, so a collector such as voiceSetupAction
     * returns without reacting to any event.
     */
    override val events: Flow<VoiceEvent> = flowOf()
    override fun startSession() {}
    override fun endSession() {}
    override fun disconnect() {}
    override fun reset() {}
    override fun setSpeakerOn(on: Boolean) {}
    override fun toggleListening() {}
    override fun setMuted(muted: Boolean) {}
    override fun setVideoEnabled(enabled: Boolean) {}
    override fun setAutoReconnect(enabled: Boolean) {}
    override fun selectPersonality(personality: UserProfile) {}
    override fun selectVoice(voice: Voice) {}
    override fun closeSettings() {}
}
