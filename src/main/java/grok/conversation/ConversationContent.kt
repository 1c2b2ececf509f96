/*
 * Renders one of three conversation composables chosen by kind, from untyped fields that each
 * branch casts back to its own types. Kind 0 draws the conversation pane from the current history,
 * chat and voice values. Kind 1, which the secondary constructor builds, cross-fades between a
 * voice-session indicator and the conversation body by voice connection status. Any other kind
 * wraps the input field in animated visibility with focus and key modifiers. A field means
 * something different in each kind, so callers must pass each argument in the position that kind
 * casts.
 */
package grok.conversation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import grok.chat.ChatUiState
import grok.conversation.ui.ConversationPane
import grok.history.ConversationHistory
import grok.input.InputController
import grok.input.InputKeyHandler
import grok.layout.ListController
import grok.layout.ScaffoldController
import grok.voice.ConnectionStatus
import app.voice.VoiceState

/**
 * Fields are typed Any? because their meaning depends on kind: for example, scaffoldState is a
 * ScaffoldController in kinds 0 and 1 but an InputController otherwise, and settingsState holds
 * composable content in the last branch.
 */
class ConversationContent(
    private val scaffoldState: Any?,
    private val listState: Any?,
    private val viewModel: Any?,
    private val conversationState: Any?,
    private val connectionState: Any?,
    private val settingsState: Any?,
    private val kind: Int
) {
    /**
     * Builds kind 1; the host goes into viewModel and the voice state into conversationState,
     * matching the casts in that branch.
     */
    constructor(
        conversationState: MutableState<*>,
        viewModel: ConversationHost,
        scaffoldState: ScaffoldController,
        listState: ListController,
        connectionState: MutableState<*>,
        settingsState: MutableState<*>
    ) : this(scaffoldState, listState, viewModel, conversationState, connectionState, settingsState, 1)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> ConversationPane(
                scaffoldState as ScaffoldController,
                listState as ListController,
                (conversationState as MutableState<ConversationHistory>).value,
                viewModel as ConversationHost,
                (connectionState as MutableState<ChatUiState>).value,
                (settingsState as MutableState<VoiceState>).value.connectionStatus != ConnectionStatus.Disconnected
            )
            1 -> {
                val host = viewModel as ConversationHost
                val voiceState = conversationState as MutableState<VoiceState>
                Box(contentAlignment = N0.c_2.t) {
                    // The indicator is composed only when voice is available; without it, only the
                    // body below can appear.
                    if (voiceState.value.capabilities.voice.isAvailable) {
                        AnimatedVisibility(
                            visible = voiceState.value.connectionStatus != ConnectionStatus.Disconnected,
                            enter = fadeIn(),
                            exit = fadeOut()
                        ) {
                            VoiceSessionIndicator(host)
                        }
                    }
                    // The indicator and body conditions are opposites, so at most one is shown
                    // once transitions settle. During a status change, one fades out while the
                    // other fades in.
                    AnimatedVisibility(
                        visible = voiceState.value.connectionStatus == ConnectionStatus.Disconnected,
                        enter = fadeIn() + androidx.compose.animation.c_2.o(remember { unnamed.SlideOffset(27) }),
                        exit = androidx.compose.animation.c_2.p(remember { unnamed.SlideOffset(28) }, 1) + fadeOut()
                    ) {
                        ConversationBody(
                            host,
                            scaffoldState as ScaffoldController,
                            listState as ListController,
                            connectionState as MutableState<*>,
                            settingsState as MutableState<*>
                        )
                    }
                }
            }
            else -> {
                val controller = scaffoldState as InputController
                // Expose the current platform service to the input controller.
                controller.state().platformService.value = n1.h0_2.i.current
                // Both handlers below are remembered with the controller as key, so they are
                // rebuilt only when a different controller is passed.
                val focusModifier = androidx.compose.ui.focus.a_2.b(
                    listState as Modifier,
                    remember(controller) { Ac.o_2(26, controller) }
                )
                // The key handler is applied on top of the focus-modified chain, so the final
                // modifier carries both.
                val keyModifier = androidx.compose.ui.input.key.a_2.a(
                    focusModifier,
                    remember(controller) { InputKeyHandler(controller, 1) }
                )
                val content = settingsState as @Composable () -> Unit
                // The caller drives this through the MutableTransitionState in viewModel, and
                // supplies the enter and exit transitions in conversationState and
                // connectionState.
                AnimatedVisibility(
                    visibleState = viewModel as MutableTransitionState<Boolean>,
                    modifier = keyModifier,
                    enter = conversationState as EnterTransition,
                    exit = connectionState as ExitTransition
                ) {
                    InputFieldContent(controller, content)
                }
            }
        }
    }
}
