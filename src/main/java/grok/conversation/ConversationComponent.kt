/*
 * Runs a conversation screen: it holds a stack of child screens, a saved State flow of input,
 * attachment and mode flags, and passes work to chat, input, voice and model-selector controllers
 * that it gets from providers. On construction it registers lifecycle observers. It then either
 * opens the configured initial conversation, once per saved state, or reopens the chat
 * controller's current conversation, and finally starts an input-sync job. Events arrive through
 * handleEvent, onItemEvent and handleModelSelectorEvent. Simple events edit _state with update,
 * while longer work is launched in scope as job objects. One-off effects reach the UI through a
 * channel read by effects().
 */
package grok.conversation

import app.analytics.AnalyticsEvent
import app.analytics.FeatureFlag
import app.analytics.FeatureFlags
import app.analytics.GrokAnalytics
import app.api.ConversationApi
import app.auth.CredentialsProvider
import app.chat.ChatStore
import app.chat.GrokChatController
import app.chat.wiring.ComponentFactoryReference
import app.content.ConversationFile
import app.content.ConversationId
import app.di.Provider
import app.grok.ModelDefaults
import app.grok.ModelPickerState
import app.grok.ModelPickerViewModel
import app.input.InputController
import app.loadstate.Loaded
import app.loadstate.Loading
import app.logging.Logger
import app.model.ModelComponent
import app.modelselector.DismissModelSelector
import app.modelselector.ModelSelectorClosed
import app.modelselector.ModelSelectorController
import app.modelselector.ModelSelectorEvent
import app.modelselector.ModelSelectorLinkClicked
import app.modelselector.ModelSelectorLoading
import app.modelselector.ModelSelectorOpen
import app.modelselector.OpenModelSelector
import app.modelselector.ReloadModels
import app.modelselector.SelectModel
import app.navigation.EntryPoint
import messaging.FcmTokenRepository
import app.session.SessionStore
import app.status.ConversationStatusComponent
import app.status.ConversationStatusComponentFactory
import app.voice.GrokVoiceController
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.arkivanov.essenty.statekeeper.saveable
import com.google.firebase.messaging.r_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.serializer

/**
 * Delegates ComponentContext to componentContext, so lifecycle, state keeper and back handling all
 * come from that context.
 */
class ConversationComponent(
    val componentContext: ComponentContext,
    config: ConversationArgs,
    val callbacks: r_2,
    componentFactory: ConversationStatusComponentFactory,
    @JvmField val modelSelectorController: Provider<ModelSelectorController>,
    val preferences: ModelComponent,
    @JvmField val chatController: Provider<GrokChatController>,
    val inputController: Provider<InputController>,
    val sessionStore: SessionStore,
    val chatStore: ChatStore,
    val grokVoiceController: Provider<GrokVoiceController>,
    val viewModel: ModelPickerViewModel,
    val featureFlags: FeatureFlags,
    val grokAnalytics: GrokAnalytics,
    val credentialsProvider: CredentialsProvider,
    val fcmRepository: FcmTokenRepository?,
    val conversationApi: ConversationApi,
    scopeProvider: CoroutineContext,
) : ConversationHost, ComponentContext by componentContext {

    /**
     * Essenty's lifecycle coroutineScope is cancelled when the component is destroyed, which also
     * cancels every job launched below.
     */
    val scope: CoroutineScope = coroutineScope(scopeProvider)

    /**
     * startNewChat replaces this stack with the default config alone, and onBack pops it.
     */
    val navigation = StackNavigation<ConversationConfig>()

    /**
     * The stack starts with DefaultConversationConfig and is saved with the ConversationConfig
     * serializer. With handleBackButton, system back pops it while it holds more than one entry.
     * The child factory is a reference to this component's child function, cast to the factory
     * function type, and that unchecked cast is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override val childStack: Value<ChildStack<ConversationConfig, ConversationHost.Child>> =
        childStack(
            source = navigation,
            serializer = ConversationConfig.serializer(),
            initialConfiguration = DefaultConversationConfig,
            handleBackButton = true,
            childFactory = ComponentFactoryReference(
                2,
                this,
                ConversationComponent::class.java,
                "child",
                "child(Lcom/x/grok/conversation/DefaultGrokConversationComponent\$Config;Lcom/arkivanov/decompose/ComponentContext;)Lcom/x/grok/conversation/GrokConversationComponent\$Child;",
                0,
                5,
            ) as (ConversationConfig, ComponentContext) -> ConversationHost.Child,
        )

    // Restored from and saved to the state keeper under the "state" key.
    internal val _state: MutableStateFlow<State> by componentContext.saveable(
        serializer = State.serializer(),
        state = { it.value },
        key = "state",
    ) { MutableStateFlow(it ?: State()) }

    /**
     * Builds a status component on the same context from the factory's providers and keeps only
     * its state flow, which statusState() returns.
     */
    val statusFlow = componentFactory.providers.let { providers ->
        ConversationStatusComponent(
            componentContext,
            providers.viewModel.get(),
            providers.featureFlags.get(),
            providers.credentials.get(),
            providers.coroutineContext.get(),
        ).state
    }

    /**
     * The selector controller is resolved once here, and modelSelectorState() returns this same
     * flow.
     */
    val modelSelectorFlow = modelSelectorController.get().viewState

    /**
     * Channel() has no buffer, so a send suspends until a collector of effects() takes the value,
     * and receiveAsFlow hands each effect to only one collector.
     */
    val effectChannel: Channel<Any> by lazy { Channel() }

    /**
     * Resolved on first use and then reused, so voiceController() returns the same instance every
     * time.
     */
    private val voice by lazy { grokVoiceController.get() }

    /**
     * This flag is kept in the state keeper so that a recreated component does not open the
     * initial conversation a second time.
     */
    private var isInitialConversationIdHandled: Boolean by componentContext.saveable(
        serializer = Boolean.serializer(),
        init = { false },
    )

    /**
     * Subscribes two observers of each kind to the lifecycle, with arguments 0 and 1.
     */
    init {
        componentContext.lifecycle.let { lifecycle ->
            lifecycle.subscribe(ConversationLifecycleCallbacks(lifecycle, this, 0))
        }
        componentContext.lifecycle.let { lifecycle ->
            lifecycle.subscribe(ConversationLifecycleCallbacks(lifecycle, this, 1))
        }
        componentContext.lifecycle.let { lifecycle ->
            lifecycle.subscribe(ConversationLifecycleObserver(lifecycle, this, 1))
        }
        componentContext.lifecycle.let { lifecycle ->
            lifecycle.subscribe(ConversationLifecycleObserver(lifecycle, this, 0))
        }

        val initialConversationId = config.initialConversationId
        // Example: with initialConversationId set on first creation, the flag is false, so it
        // becomes true and the chat opens as new. After recreation the restored flag is true, so
        // the else branch runs instead.
        if (initialConversationId != null && !isInitialConversationIdHandled) {
            isInitialConversationIdHandled = true
            createChat(initialConversationId)
        } else {
            // If the chat controller has no conversation yet, no chat is created.
            val conversationId = chatController.get().state.value.conversationId
            if (conversationId != null) {
                // Reopens the existing conversation with newChat = false rather than treating it
                // as a fresh chat.
                createChat(ConversationId(conversationId), newChat = false)
            }
        }

        // Launched after the chat-creation job has been launched.
        scope.launch(block = InputStateSyncJob(this))
    }

    /**
     * Signed-in users always get attachments, and anonymous users get them only when
     * ANON_ATTACHMENT_MENU_ENABLED is on. Both focus flags are set to the same value, so
     * restoreInputFocus keeps it. The edit target and both mode selections are cleared.
     */
    suspend fun refreshInputState(isInputFocused: Boolean) {
        _state.update {
            it.copy(
                attachmentsEnabled = if (credentialsProvider.hasCredentials()) {
                    true
                } else {
                    featureFlags.isEnabled(FeatureFlag.ANON_ATTACHMENT_MENU_ENABLED)
                },
                isInputFocused = isInputFocused,
                wasInputFocused = isInputFocused,
                editParentResponseId = null,
                thinkSelected = false,
                deepSearchSelected = false,
            )
        }
    }

    @JvmOverloads fun createChat(conversationId: ConversationId, forceRefresh: Boolean = false, newChat: Boolean = true) {
        // Builds and logs the message only when a logger is registered.
        if (Logger.loggers.isNotEmpty()) {
            Logger.log("Creating new chat with conversationId: $conversationId", null)
        }
        scope.launch(block = CreateChatJob(this, forceRefresh, conversationId, newChat))
    }

    override fun startNewChat() {
        // Asks for the stack to become just the default config before the new-chat job is
        // launched.
        navigation.navigate(
            transformer = { listOf(DefaultConversationConfig) },
            onComplete = { _, _ -> },
        )
        Logger.log("Creating new chat", null)
        scope.launch(block = NewChatJob(this, true))
    }

    /** Back on the screen's stack (a finished back gesture): the previous screen. */
    override fun onBack() = navigation.pop()

    /**
     * The index is passed to the job unchanged.
     */
    override fun onItemEvent(index: Int, event: ConversationEvent) {
        scope.launch(block = IndexedEventJob(this, index, event))
    }

    override fun clearInputFocus() {
        // Saves the current focus in wasInputFocused. Example: focused → clear gives false/true →
        // restore gives true. A second clear before restoring overwrites the saved flag with
        // false.
        _state.update { it.copy(isInputFocused = false, wasInputFocused = it.isInputFocused) }
    }

    override fun restoreInputFocus() {
        _state.update { it.copy(isInputFocused = it.wasInputFocused) }
    }

    override fun handleEvent(event: ConversationEvent) {
        when (event) {
            is ConversationEvent.Back -> callbacks.n.invoke()
            is ConversationEvent.Close -> updateQuery(null, true)
            is ConversationEvent.ToolbarActionClicked -> callbacks.q.invoke(EntryPoint.Toolbar)
            is ConversationEvent.ActionRequested -> scope.launch(block = ActionRequestJob(this, event))
            // Pending input jobs are cancelled before generation stops.
            ConversationEvent.StopClicked -> {
                for (job in inputController.get().jobs) {
                    job.cancel()
                }
                chatController.get().stopGeneration()
            }
            is ConversationEvent.InputFocusChanged -> _state.update { it.copy(isInputFocused = event.isFocused) }
            is ConversationEvent.QueryChanged -> _state.update { it.copy(query = event.query) }
            is OnAttachmentSelected -> _state.update { state ->
                for (file in event.attachments) {
                    // Each picked file is registered with the input controller by its id.
                    inputController.get().onAttachmentAdded(file.id)
                }
                // The file id serves as both name and uploadId, and source is "input". The new
                // files are added to the existing attachment set.
                val added = event.attachments.map { file ->
                    ConversationFile(name = file.id, source = "input", uploadId = file.id)
                }.toSet()
                state.copy(attachments = state.attachments + added)
            }
            is OnRemoveAttachment -> _state.update { state ->
                state.copy(attachments = state.attachments.filter { it.uploadId != event.identifier }.toSet())
            }
            is AttachmentsToggled -> _state.update { it.copy(attachmentsEnabled = event.enabled) }
            is StreamingChanged -> _state.update { it.copy(isStreaming = event.isStreaming) }
            is ConversationEvent.ReasoningToggled -> {
                // Reasoning and deep search cannot both be on. Example: think=false, deep=true,
                // then ReasoningToggled(true) gives think=true, deep=false.
                // ReasoningToggled(false) leaves deep as it was.
                _state.update {
                    it.copy(
                        thinkSelected = event.enabled,
                        deepSearchSelected = it.deepSearchSelected && !event.enabled,
                    )
                }
                // Reads the updated state, so the chat controller gets the combined modes.
                chatController.get().setModes(_state.value.reasoningMode(), _state.value.searchMode())
            }
            is ConversationEvent.SearchToggled -> {
                // The mirror of reasoning: turning search on clears thinking, and turning it off
                // leaves thinking unchanged.
                _state.update {
                    it.copy(
                        thinkSelected = it.thinkSelected && !event.enabled,
                        deepSearchSelected = event.enabled,
                    )
                }
                chatController.get().setModes(_state.value.reasoningMode(), _state.value.searchMode())
            }
            ConversationEvent.AttachmentMenuClicked -> callbacks.q.invoke(EntryPoint.Attachment)
            is ConversationEvent.ItemRequested -> scope.launch(block = ItemRequestJob(this, event))
            is ConversationEvent.VoiceInputFinished -> {
                // Drops focus and stops voice, then reads the transcript and submits it without
                // clearing. updateQuery then stops voice again and cancels input jobs.
                _state.update { it.copy(isInputFocused = false) }
                voiceController().stop()
                updateQuery(voiceController().state.value.transcript, false)
            }
            is ConversationEvent.SuggestionClicked -> grokAnalytics.logEvent(
                AnalyticsEvent.HOME_PROMPT_SUGGESTION_CLICKED,
                mapOf("type" to event.suggestion.type.name),
            )
        }
    }

    /**
     * Exposes _state as a read-only StateFlow.
     */
    override val state: StateFlow<State>
        get() = _state

    override fun voiceController(): GrokVoiceController = voice

    /**
     * After handling, every event except OpenModelSelector collapses the selector, so Dismiss sets
     * expanded to false twice.
     */
    override fun handleModelSelectorEvent(event: ModelSelectorEvent) {
        val controller = modelSelectorController.get()
        // Checked before the when, because the open event is the only one that leaves the selector
        // expanded.
        val isOpenEvent = event is OpenModelSelector
        when (event) {
            is OpenModelSelector -> controller.setExpanded(true)
            is DismissModelSelector -> controller.setExpanded(false)
            // Applies the selection to the loaded models; the selector state itself stays as it is.
            is SelectModel -> controller.state.update { selectorState ->
                when (selectorState) {
                    is ModelSelectorClosed, is ModelSelectorLoading -> selectorState
                    is ModelSelectorOpen -> {
                        // A selection is applied only while the selector state is
                        // ModelSelectorOpen. The closed and loading states are returned as they
                        // are.
                        val modelsState = controller.repository.selectedModelState
                        when (val current = modelsState.value) {
                            is Loading -> ModelDefaults.defaultModel
                            is Loaded<ModelPickerState> -> {
                                val config = current.value
                                // Example: if no loaded model has openRouterId equal to
                                // event.modelId, the default model's title, id and object are
                                // written instead.
                                val selected = config.models.firstOrNull { it.openRouterId == event.modelId }
                                    ?: ModelDefaults.defaultModel
                                // Reads the models state again. The write happens only if it is
                                // still Loaded; the selection comes from the
                                // earlier snapshot.
                                val latest = modelsState.value
                                val updated = if (latest is Loaded<ModelPickerState>) {
                                    latest.value.copy(
                                        selectedDisplayTitle = selected.title,
                                        selectedModelId = selected.openRouterId,
                                        selectedModel = selected,
                                    )
                                } else {
                                    null
                                }
                                if (updated != null) {
                                    modelsState.value = Loaded(updated)
                                }
                            }
                        }
                        selectorState
                    }
                }
            }
            is ModelSelectorLinkClicked -> callbacks.o.invoke("modelSelector")
            is ReloadModels -> controller.reload()
        }
        // This runs for every event, including ReloadModels and link clicks.
        if (!isOpenEvent) {
            controller.setExpanded(false)
        }
    }

    override fun statusState() = statusFlow

    override fun modelSelectorState() = modelSelectorFlow

    /**
     * Used by Close with (null, true) and by voice input with (transcript, false). Voice is
     * stopped and pending input jobs are cancelled before the submit job starts.
     */
    override fun updateQuery(query: String?, clear: Boolean) {
        voiceController().stop()
        for (job in inputController.get().jobs) {
            job.cancel()
        }
        scope.launch(block = SubmitQueryJob(query, this, clear))
    }

    /**
     * Each call wraps the same channel, so concurrent collectors split the effects between them.
     */
    override fun effects(): Flow<Any> = effectChannel.receiveAsFlow()

    override fun toggleVoiceMode() {
        // Runs VoiceModeToggler in the launched coroutine's scope, passing this component and a
        // reference to toggleVoiceMode.
        scope.launch { VoiceModeToggler(this@ConversationComponent, ::toggleVoiceMode)(this) }
    }
}
