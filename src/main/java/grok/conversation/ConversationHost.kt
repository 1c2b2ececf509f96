package grok.conversation

import app.modelselector.ModelSelectorEvent
import app.modelselector.ModelSelectorViewState
import app.util.EventListener
import app.util.ScrollState
import app.voice.VoiceComponent
import app.voice.GrokVoiceController
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.backhandler.BackHandlerOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

// Conversation screen component: state streams and UI callbacks.
interface ConversationHost : BackHandlerOwner, fa.k0_2 {
    /** The screen's stack: the home (no conversation yet) or the chat. */
    val childStack: Value<ChildStack<ConversationConfig, Child>>

    val state: StateFlow<State>

    fun startNewChat()

    /** Back on [childStack]: what a finished back gesture does. */
    fun onBack()

    fun onItemEvent(index: Int, event: ConversationEvent)

    fun updateItem(index: Int, item: ConversationEvent) = onItemEvent(index, item)

    fun clearInputFocus()

    fun restoreInputFocus()

    fun voiceController(): GrokVoiceController

    override fun h() = voiceController()

    override fun r() = childStack

    fun handleModelSelectorEvent(event: ModelSelectorEvent)

    fun statusState(): StateFlow<*>

    fun modelSelectorState(): StateFlow<ModelSelectorViewState>

    /** Submits [query] (null: the typed one); [clear] empties the input afterwards. */
    fun updateQuery(query: String?, clear: Boolean)

    /** One-off effects ([UserProfile]) for the screen. */
    fun effects(): Flow<Any>

    /**
     * No-op by default; every action from ConversationActionLambda arrives here.
     */
    fun handleEvent(event: ConversationEvent) {}

    /** The input's voice toggle. */
    fun toggleVoiceMode()

    // The preview host's names (PreviewGrokViewModel), answered from the members above.
    fun reset() = startNewChat()

    val eventStream: Flow<Any> get() = effects()

    val eventListener: EventListener get() = backHandler

    val menuState: VoiceComponent get() = voiceController()

    /** The input's state and whether an answer is pending: both are in [state]. */
    val inputState: StateFlow<*> get() = state

    val responseState: StateFlow<*> get() = state

    /** The chat list's data; a conversation's list is its chat controller's, so null here. */
    val scrollState: ScrollState? get() = null

    /** A child of [childStack]: the home panel (chat.EmptyChatSlot) or a conversation's chat (chat.ConversationChatSlot). */
    interface Child
}
