/*
 * Implements ConversationHost with fixed, inert state: each flow holds one value that nothing here
 * ever changes, and every action method has an empty body. State objects are created once per
 * instance, except menuState, which builds a new PreviewVoiceComponent on each read, and
 * modelSelectorState, which builds a new closed-selector flow on each call. Nothing in this class
 * emits into the event stream. voiceController is the only member that fails; it throws
 * UnsupportedOperationException.
 */
package grok.conversation

import app.model.InputState
import app.state.PreviewStates
import app.util.DataSource
import app.util.EventListener
import app.util.LoadStates
import app.util.ReplayFlow
import app.util.ResponseState
import app.util.ScrollState
import app.voice.PreviewVoiceComponent
import app.voice.VoiceComponent
import app.modelselector.ModelSelectorClosed
import app.modelselector.ModelSelectorEvent
import app.modelselector.ModelSelectorViewState
import app.voice.GrokVoiceController
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PreviewGrokViewModel : ConversationHost {

    /**
     * Nothing in this class ever updates this flow, so state keeps emitting the defaults of
     * ChatScreenState().
     */
    private val _state = MutableStateFlow(ChatScreenState())

    init {
        // A preview state flow is built here but not kept
        MutableStateFlow(PreviewStates.initial)
    }

    /**
     * append holds a ScrollPosition while refresh and prepend are Unit, and the item list is
     * empty, so this scroll state never has any items.
     */
    private val _scrollState = ScrollState(
        uiData = DataSource(
            LoadStates(
                refresh = Unit,
                append = ScrollPosition(),
                prepend = Unit
            ),
            emptyList()
        )
    )

    /**
     * A fixed input bar: the model label is a literal, no tools are selected and every capability
     * and activity flag is false.
     */
    private val _inputState = MutableStateFlow(
        InputState(
            modelName = "Grok 3 (new)",
            selectedTools = null,
            canUploadImage = false,
            canUploadFile = false,
            hasActiveUserRecording = false,
            hasPendingQueryEncodings = false,
        ),
    )

    /**
     * Always reports that no response is pending.
     */
    private val _responseState = MutableStateFlow(
        ResponseState(isResponsePending = false),
    )

    private val _eventStream = ReplayFlow(0, emptyArray<UserProfile>())

    private val _eventListener = NoOpEventListener()

    override val state: StateFlow<ChatScreenState>
        get() = _state

    override fun updateItem(
        index: Int,
        event: ConversationEvent,
    ) {}

    override fun updateQuery(query: String?, submitQuery: Boolean) {}

    override fun reset() {}

    override val scrollState: ScrollState
        get() = _scrollState
    override val inputState: StateFlow<InputState>
        get() = _inputState
    override val responseState: StateFlow<ResponseState>
        get() = _responseState
    override val eventStream: Flow<UserProfile>
        get() = _eventStream
    override val eventListener: EventListener
        get() = _eventListener
    /**
     * A new PreviewVoiceComponent is built on every read, so two reads never return the same
     * instance.
     */
    override val menuState: VoiceComponent
        get() = PreviewVoiceComponent()

    // The host's other members: a stack at the home, the flows above, and calls ignored as above.
    override val childStack: Value<ChildStack<ConversationConfig, ConversationHost.Child>> =
        MutableValue(ChildStack(DefaultConversationConfig, chat.EmptyChatSlot()))
    /**
     * These three return objects defined above under other names: the no-op listener, the event
     * stream and the input flow.
     */
    override val backHandler get() = eventListener
    override fun effects(): Flow<Any> = eventStream
    override fun statusState() = inputState
    /**
     * Builds a new flow on each call, fixed at ModelSelectorClosed.
     */
    override fun modelSelectorState(): StateFlow<ModelSelectorViewState> = MutableStateFlow(ModelSelectorClosed)
    override fun startNewChat() {}
    override fun onBack() {}
    override fun onItemEvent(index: Int, event: ConversationEvent) {}
    override fun clearInputFocus() {}
    override fun restoreInputFocus() {}
    override fun handleModelSelectorEvent(event: ModelSelectorEvent) {}
    override fun toggleVoiceMode() {}

    /** A preview has no voice session: its voice is [menuState]. */
    override fun voiceController(): GrokVoiceController = throw UnsupportedOperationException("no voice controller in a preview")
}
