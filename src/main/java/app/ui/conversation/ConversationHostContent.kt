package app.ui.conversation

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.upload.AttachmentInputBar
import app.upload.Grok3Input
import grok.conversation.ConversationActionLambda
import grok.conversation.ConversationContent
import grok.conversation.ConversationEvent

/** The conversation host whose content ui.content.ScreenLambda kind 3 draws. */
typealias HostState = grok.conversation.ConversationHost

/** The input the host's content types into. */
typealias InputState = grok.input.InputController

/** Whether the host's input is shown. */
fun interface HostSettings {
    fun isEnabled(): Boolean
}

/**
 * The host's content: its input bar (attachments, text, the DeepSearch and Think modes, send)
 * while [enabled]; an edited query comes back into the field.
 */
@Suppress("UNUSED_PARAMETER")
fun ConversationHostContent(host: HostState, input: InputState, enabled: Boolean, composer: Composer, changed: Int) = B0.runComposable(composer) {
    val typed by host.state.collectAsState()
    val shown = remember { MutableTransitionState(enabled) }
    shown.targetState = enabled
    val content: @Composable () -> Unit = {
        val modes = Grok3Input(typed.displayThink, typed.thinkSelected, { ConversationActionLambda(host, 7)(it) },
            typed.displayDeepSearch, typed.deepSearchSelected, { host.handleEvent(ConversationEvent.SearchToggled(it)) })
        // The attachments went to the host as they were picked.
        AttachmentInputBar(input, modes, { text, _ -> host.updateQuery(text, false) }, Modifier, typed.query, host, typed.attachmentsEnabled)
    }
    ConversationContent(input, Modifier, shown, fadeIn(), fadeOut(), content, 2)()
}
