/*
 * Handles a voice-mode request. When loaded history has no conversation, it navigates to the voice
 * destination instead. Otherwise, the attachment controller's access answer decides between
 * connecting voice, cancelling, or asking for permission.
 */
package grok.conversation

import grok.access.DefaultAttachmentController
import app.grok.ChatEventHandler
import grok.history.LoadedHistory
import grok.navigation.Destination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class VoiceModeToggler(private val viewModel: ConversationComponent, private val onToggle: VoiceModeRequest) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val history = viewModel.historyState.state.value as? LoadedHistory
        // History that is not loaded becomes null here and goes straight to the access check.
        if (history != null && !history.hasConversation) {
            (viewModel.callbacks.handler as ChatEventHandler).invoke(Destination.VoiceMode)
            return
        }
        when ((viewModel.attachmentController as DefaultAttachmentController).requestAccess()) {
            true -> {
                // Input focus is cleared before voice connects.
                viewModel.mutableState.update { it.copy(isInputFocused = false) }
                viewModel.voiceComponent.connect()
            }
            false -> viewModel.getOnboardingState().send(VoiceModeCancelled)
            // A null answer requests permission and passes onToggle along with the request.
            null -> viewModel.getOnboardingState().send(RequestVoicePermission(onToggle))
        }
    }
}
