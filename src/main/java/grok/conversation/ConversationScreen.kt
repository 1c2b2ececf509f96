package grok.conversation

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.grok.ChatEventHandler
import app.ui.conversation.HostSettings
import app.voice.GrokVoiceController
import app.voice.VoiceScreens
import app.voice.VoiceState
import grok.chat.ChatUiState
import grok.history.HistoryState
import grok.input.InputController
import grok.layout.ListController
import grok.layout.ScaffoldController
import grok.voice.ConnectionStatus
import kotlinx.coroutines.flow.Flow

/**
 * The conversation's body: the chat list, Stop while an answer streams, and the input bar
 * (attachments, text, the DeepSearch and Think modes, send) with the voice toggle. [chat] holds the
 * [ChatUiState]; [history] the conversation history, which the body does not show.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun ConversationBody(host: ConversationHost, scaffold: ScaffoldController, list: ListController, chat: MutableState<*>, history: MutableState<*>) {
    val state = (chat as MutableState<ChatUiState>).value
    LaunchedEffect(state.isStreaming) { ConversationActionLambda(host, 5)(state.isStreaming) }
    Column {
        list.Messages(state, Modifier.weight(1f))
        if (state.isStreaming) TextButton(onClick = { host.handleEvent(ConversationEvent.StopClicked) }) { Text("Stop") }
        Row {
            // The host's content: its input bar (ui.content.ScreenLambda kind 3).
            Box(Modifier.weight(1f)) { B0.composableAs<@Composable () -> Unit>(ui.content.ScreenLambda(host, scaffold.input, HostSettings { true }, 3))() }
            TextButton(onClick = host::toggleVoiceMode) { Text("Voice") }
        }
    }
}

/**
 * The conversation's effects while its screen shows: StateCollector maps the age-gating sheet and
 * voice mode's cancel and start onto the screen's states; a voice permission request asks for the
 * microphone and, once it is granted, toggles voice mode again. A denied send shows nothing.
 */
@Composable
fun ConversationEffects(host: ConversationHost) {
    val states = remember { Triple(mutableStateOf<Any?>(null), mutableStateOf(false), mutableStateOf(false)) }
    val onGranted = remember { mutableStateOf<VoiceModeRequest>({}) }
    val microphone = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { if (it) onGranted.value() }
    LaunchedEffect(host) {
        host.effects().collect { effect ->
            when (effect) {
                is RequestVoicePermission -> {
                    onGranted.value = effect.onGranted
                    microphone.launch(Manifest.permission.RECORD_AUDIO)
                }
                is OpenAgeGatingBottomSheet, VoiceModeCancelled, VoiceModeStarted ->
                    StateCollector(states.first, states.second, states.third, null).invoke(effect, null)
            }
        }
    }
}

/** The voice session running on the conversation: its controls; End returns to the body. */
@Composable
fun VoiceSessionIndicator(host: ConversationHost) = VoiceScreens.ComponentBody(host.voiceController()) {}

/** The input field's slot: [content] under the controller's field state. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun InputFieldContent(controller: InputController, content: @Composable () -> Unit) = Box { content() }

/** [this] flow as a state that follows it, the form ConversationContent takes its states in. */
@Composable
fun <T> Flow<T>.collectAsMutableState(initial: T): MutableState<T> {
    val state = remember(this) { mutableStateOf(initial) }
    LaunchedEffect(this) { collect { state.value = it } }
    return state
}

/** The conversation stack's back-gesture animation: Material's predictive back, as the app's other stacks take it. */
val ConversationBackAnimatable = app.callbacks.MaterialPredictiveBackFunction.INSTANCE

/** The voice state under the names the conversation screen reads. */
val VoiceState.connectionStatus: ConnectionStatus get() = connectionState
val VoiceState.capabilities get() = VoiceCapabilities(VoiceCapabilities.Voice(permissions.recordAudioEnabled))

/** What voice mode can do now: [voice] is available once the microphone may record. */
class VoiceCapabilities(val voice: Voice) {
    class Voice(val isAvailable: Boolean)
}

/** The component's voice mode, history and navigation under the names the voice toggle uses. */
internal val ConversationComponent.voiceComponent get() = voiceController()
internal val ConversationComponent.historyState get() = HistoryState(chatController.get().state)
internal val com.google.firebase.messaging.r_2.handler get() = ChatEventHandler((first as home.HomeAction).home, 3)

/** Joins the voice room, as the voice screen starts its session. */
fun GrokVoiceController.connect() = startSession()

/** Asked again once the user answered the permission request. */
typealias VoiceModeRequest = () -> Unit

/** Voice mode needs the user's permission first; [onGranted] toggles it again. */
data class RequestVoicePermission(val onGranted: VoiceModeRequest) : UserProfile()
