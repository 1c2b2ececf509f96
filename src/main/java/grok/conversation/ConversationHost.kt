package grok.conversation

import com.arkivanov.essenty.backhandler.BackHandlerOwner
import grok.chat.ChatEvent
import grok.component.ScreenComponent
import app.voice.VoiceComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

// Conversation screen component: state streams and UI callbacks.
interface ConversationHost : BackHandlerOwner, ScreenComponent {
    fun reset()

    val streamFlow: Flow<*>

    val voiceComponent: VoiceComponent

    val inputState: StateFlow<*>

    fun updateQuery(query: String, focused: Boolean)

    fun updateItem(index: Int, item: ConversationEvent)

    /**
     * The default body is empty, so chat events are dropped unless an implementation overrides it.
     */
    fun onEvent(event: ChatEvent) {}

    val scrollState: B0.Z_2

    val state: StateFlow<State>

    val responseState: StateFlow<*>

    /**
     * No-op by default; every action from ConversationActionLambda arrives here.
     */
    fun handleEvent(event: ConversationEvent) {}
}
