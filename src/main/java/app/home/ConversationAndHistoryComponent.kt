package app.home

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.chat.ContentTab
import ui.content.ScreenLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ChatCallbacks
import app.chat.wiring.ComponentFactoryReference
import chat.ConversationChatSlot
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import app.chat.ChatItem
import app.chat.ChatMessageComponent
import app.chat.ChatScreenState
import grok_api.FollowUpSuggestion
import app.chat.GrokChatController
import app.chat.SuggestionsBox
import app.grok.Component
import app.grok.ModelOption
import app.grok.ModelPickerState
import app.media.MediaItem
import app.model.ModelComponent
import app.model.ModelItem
import app.model.ModelSelectorState
import app.modelselector.ModelSelectorController
import app.modelselector.ModelSelectorLinkClicked
import app.modelselector.ModelSelectorOpen
import app.state.Loaded
import app.sidepanel.SidePanelComponent
import app.sidepanel.SidePanelComponentFactoryImpl
import app.upgrade.UpgradeReason
import app.input.InputController
import app.voice.VoiceScreens
import kotlinx.coroutines.flow.MutableStateFlow
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import grok.conversation.ConversationActions
import grok.conversation.ConversationComponent
import grok.conversation.ConversationEvent
import grok.conversation.onRedirect
import grok.conversation.onChatPhotoClicked
import app.chat.Attachments
import app.grok.ChatNavigationHost
import app.grok.Config
import com.arkivanov.decompose.router.stack.StackNavigation
import androidx.compose.foundation.clickable
import androidx.compose.material3.FilterChip
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.chat.FeedbackOption
import app.chat.LinkShared
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.map
import androidx.compose.foundation.layout.Box
import grok.chat.ChatUiState
import grok.conversation.ConversationContent
import grok.conversation.ConversationArgs
import grok.conversation.ConversationComponentFactoryImpl
import grok.conversation.conversationRepositoryProvider
import grok.conversation.panelServiceProvider
import grok.conversation.workspaceStoreProvider
import grok.conversation.voiceController
import grok.conversation.sharedStateProvider
import grok.conversation.coreStoreProvider
import grok.conversation.coreServiceProvider
import grok.conversation.trackerProvider
import grok.conversation.catalogServiceProvider
import grok.conversation.workContextProvider
import app.status.ConversationStatusComponentFactory
import home.ChatChild
import home.ChatChildConfig
import home.DrawerChild
import home.DrawerChildConfig
import home.HomeAction
import home.HomeChildConfig
import slots.FiveSlots
import kotlin.coroutines.CoroutineContext
import grok.conversation.collectAsMutableState
import grok.history.history
import grok.layout.ListController
import grok.layout.ScaffoldController

/**
 * The conversation screen with its history. Its chat child is the conversation's chat
 * ([ChatMessageComponent]); a conversation id from the deep link or history is loaded into it.
 */
class ConversationAndHistoryComponent(
    componentContext: ComponentContext,
    args: ConversationArgs,
    /**
     * The root's callbacks (selector 2's): its actions in [FiveSlots.first] and [FiveSlots.second]
     * (sign-in; the paywall from the settings), then the paywall from a source, a media item, and a
     * redirect to the login.
     */
    @JvmField val callbacks: FiveSlots,
    /** The conversation screen's factory: the bindings its component is built from. */
    @JvmField val chatFactory: ConversationComponentFactoryImpl,
    /** The side panel's factory. */
    @JvmField val drawerFactory: SidePanelComponentFactoryImpl,
    workContext: CoroutineContext,
) : Component, ComponentContext by componentContext, ConversationActions, ChatCallbacks, ChatNavigationHost, ScaffoldController, ListController {

    /** The root's stack, which its actions in [callbacks] hold: the conversation's navigation (ChatEventHandler) opens root screens on it. */
    override val navigator: StackNavigation<Config> get() = (callbacks.first as root.RootAction).root.navigation

    /** The model selector; the chat sends with the picker's selected model. */
    val modelSelector = chatFactory.dependencies.modelSelectorController.get() as ModelSelectorController

    /** The top bar's selector state: the selected model's title and the SuperGrok prompt. */
    val model = chatFactory.dependencies.let {
        ModelComponent(componentContext, it.grokRepository.get() as app.grok.ModelPickerViewModel,
            it.grokAnalytics.get() as app.analytics.AnalyticsSink, UnpaidUser, workContext)
    }

    /** The input bar's attachments (the chat's UploadSettings). */
    override val input = chatFactory.dependencies.inputController.get() as InputController

    /** The conversation screen: input, modes, submit and edit, over the same chat controller. */
    val conversation: ConversationComponent = (child(ChatChildConfig(args.initialConversationId), childContext("conversation")) as ChatChild).component

    /** The chat of the open conversation, which the conversation's stack holds (none while its home panel shows). */
    val chat: ChatMessageComponent? get() = (conversation.childStack.value.active.instance as? ConversationChatSlot)?.component

    /** The chat's state, as the conversation's chat controller streams it (the chat shows the same state). */
    private val chatState get() = conversation.chatController.get().viewState

    /** Whether the side panel is open; the top bar's History button opens it. */
    val drawerOpen = MutableStateFlow(false)

    /** The side panel; a conversation opened from its history is loaded into the chat, and the panel closes. */
    val drawer: SidePanelComponent = (child(DrawerChildConfig, childContext("drawer")) as DrawerChild).component

    init {
        // The conversation component opens the initial conversation (deep link) itself.
        modelSelector.initialize()
    }

    /**
     * The home's children as the child wiring builds them (its selector 7): the conversation
     * screen over the chat's back and the root's callbacks, and the side panel. The conversation
     * is built here: selector 7 passes the graph's age gate where the screen takes the top bar's
     * model state (ConversationComponent.preferences), which would not cast.
     */
    @Suppress("UNCHECKED_CAST")
    fun child(config: HomeChildConfig, componentContext: ComponentContext): Any = when (config) {
        is ChatChildConfig -> {
            val chatCallbacks = com.google.firebase.messaging.r_2(HomeAction(this, 0), callbacks.third, callbacks.fourth, callbacks.fifth, 8)
            val it = chatFactory.dependencies
            val chatController = it.chatController as javax.inject.Provider<GrokChatController>
            ChatChild(
                ConversationComponent(
                    componentContext,
                    ConversationArgs(config.argument),
                    chatCallbacks,
                    it.workspaceStoreProvider.instance as ConversationStatusComponentFactory,
                    it.modelSelectorController as javax.inject.Provider<ModelSelectorController>,
                    // The graph's slot here is the age gate (ChatScreenDependencies.ageGatingRepository); the screen takes the top bar's model state.
                    model,
                    chatController,
                    it.inputController as javax.inject.Provider<InputController>,
                    it.panelServiceProvider.instance as app.homeui.HomeComponentFactoryImpl,
                    it.conversationRepositoryProvider.instance as app.chat.ChatComponentFactoryImpl,
                    it.voiceController,
                    it.sharedStateProvider.get() as app.grok.ModelPickerViewModel,
                    it.coreStoreProvider.get() as app.analytics.FeatureFlags,
                    it.coreServiceProvider.get() as app.analytics.GrokAnalytics,
                    it.trackerProvider.get() as credentials.CredentialsProvider,
                    it.fcmRepository?.get() as messaging.FcmTokenRepository?,
                    it.catalogServiceProvider.get() as history.HistoryRepository,
                    it.workContextProvider.get(),
                ),
            )
        }
        // The side panel as selector 7 builds it.
        DrawerChildConfig -> ComponentFactoryReference(
            2, this, ConversationAndHistoryComponent::class.java, "child",
            "child(Lhome/HomeChildConfig;Lcom/arkivanov/decompose/ComponentContext;)Ljava/lang/Object;", 0, 7,
        )(config, componentContext)!!
    }

    /** As the conversation screen's SelectModel: the picker's selection becomes [model], then the list closes. */
    fun selectModel(model: ModelOption) {
        val models = modelSelector.repository.selectedModelState
        (models.value as? Loaded<ModelPickerState>)?.let {
            models.value = Loaded(it.value.copy(selectedModelId = model.openRouterId, selectedDisplayTitle = model.title, selectedModel = model))
        }
        modelSelector.setExpanded(false)
    }

    /** As on the conversation screen: the voice controller is obtained on first use. */
    private val voice by lazy { chatFactory.dependencies.voiceController.get() }

    /** Whether the voice screen stands over the chat; its End button returns to the chat. */
    val voiceShown = MutableStateFlow(false)

    /** A photo opens on the root's media screen, as the chat's photos do (the conversation's onChatPhotoClicked). */
    override fun onMediaClick(media: MediaItem) = conversation.onChatPhotoClicked(app.media.ChatPhoto(media))
    /** A sent message opened: its query goes back into the input for editing. */
    override fun onMessageClick(item: ChatItem) = conversation.handleEvent(ConversationEvent.ItemRequested(item))

    /** Voice mode as a destination (the voice toggle on the empty home, Destination.VoiceMode) and the voice link: the voice screen opens and the session starts. */
    override fun grokVoice(source: String) {
        voiceShown.value = true
        voice.startSession()
    }
    /** The plan's limit: the paywall opens as from the model selector's SuperGrok link (the root's callback for a source). */
    override fun onShowRateLimit(reason: UpgradeReason) { (callbacks.third as root.RootCallback)("rateLimit") }

    override fun onSuggestionClicked(suggestion: FollowUpSuggestion) { chat?.search(suggestion.label) }
    override fun onErrorRetryClicked() { chat?.retryLastMessage() }
    /** A failed answer's action: UPGRADE shows the rate limit (the chat's showRateLimit), LOGIN opens the login. */
    override fun onErrorActionClicked(item: ChatItem) {
        if (item.error?.action == app.chat.ErrorAction.UPGRADE) chat?.showRateLimit(item)
        else conversation.onRedirect(item.error?.loginRedirectSource ?: app.chat.LoginRedirectSource.CHAT)
    }

    /** The conversation screen's own body over the side panel: its top pane, then the chat and input, or the voice session running on it. */
    @Composable
    override fun Content(modifier: Modifier) {
        grok.conversation.ConversationEffects(conversation)
        if (voiceShown.collectAsState().value) {
            return VoiceScreens.ComponentBody(voice, modifier) { voiceShown.value = false }
        }
        val open by drawerOpen.collectAsState()
        val drawerState = rememberDrawerState(DrawerValue.Closed) { drawerOpen.value = it == DrawerValue.Open; true }
        LaunchedEffect(open) {
            // Each time the panel opens its lists load again, so what the chat made since shows.
            if (open) {
                drawer.history.main.run { list.refresh(); media.refresh() }
                drawerState.open()
            } else drawerState.close()
        }
        ModalNavigationDrawer(drawerContent = { ModalDrawerSheet { drawer.Content(Modifier) } }, modifier = modifier, drawerState = drawerState) {
            val voiceState = conversation.voiceController().state.collectAsMutableState(conversation.voiceController().state.value)
            val chatState = chatState.collectAsMutableState(chatState.value)
            val history = remember { this@ConversationAndHistoryComponent.chatState.map { it.history() } }.collectAsMutableState(this@ConversationAndHistoryComponent.chatState.value.history())
            Column {
                ConversationContent(this@ConversationAndHistoryComponent, this@ConversationAndHistoryComponent, conversation, history, chatState, voiceState, 0)()
                Box(Modifier.weight(1f)) {
                    ConversationContent(voiceState, conversation, this@ConversationAndHistoryComponent, this@ConversationAndHistoryComponent, chatState, history)()
                }
            }
        }
    }

    /** The top bar: History opens the side panel; the selected model's title opens the list of models. */
    @Composable
    override fun TopBar() {
        val selector by modelSelector.viewState.collectAsState()
        val top by model.flow.collectAsState()
        TextButton(onClick = { drawerOpen.value = true }) { Text("History") }
        val shown = top as? ModelSelectorState
        ModelItem(shown?.title ?: "Grok", true, true, false, false, null, { modelSelector.setExpanded(selector !is ModelSelectorOpen) }, currentComposer, 0)
        (selector as? ModelSelectorOpen)?.models?.forEach { model ->
            ModelItem(model.title, true, true, model.isThinking, !model.isAvailable, null, { selectModel(model) }, currentComposer, 0)
        }
        // The upsell link (the conversation screen's ModelSelectorLinkClicked) while the prompt is offered.
        if (selector is ModelSelectorOpen && shown?.isPromptEnabled == true) {
            ModelItem("SuperGrok", true, true, false, false, null, { conversation.handleModelSelectorEvent(ModelSelectorLinkClicked) }, currentComposer, 0)
        }
    }

    /** The chat list: each message (opened to edit it), then its answer with its actions; a shared link under it. */
    @OptIn(ExperimentalSharedTransitionApi::class, androidx.compose.foundation.layout.ExperimentalLayoutApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Composable
    override fun Messages(state: ChatUiState, modifier: Modifier) {
        // Messages show while the conversation's stack holds a chat.
        val chat = (conversation.childStack.subscribeAsState().value.active.instance as? ConversationChatSlot)?.component ?: return
        var shared by remember { mutableStateOf<String?>(null) }
        androidx.compose.runtime.LaunchedEffect(chat) {
            chat.errorHandler.receiveAsFlow().collect { if (it is LinkShared) shared = it.url }
        }
        val clipboard = LocalClipboardManager.current
        // The answer rated Bad while its feedback sheet is open; the sheet's send sets it false.
        val feedbackSheet = remember { mutableStateOf<Any?>(false) }
        Column(modifier) {
            Box(Modifier.weight(1f)) {
                SharedTransitionLayout {
                    // SuggestionsBox aligns its overlays in its own box, inside the visibility's layout.
                    androidx.compose.animation.AnimatedVisibility(true) { BoxWithConstraints {
                        SuggestionsBox(
                            // The list ends above the band where SuggestionsBox lays the chips (56 dp over the bottom, 56 dp high) and the scroll-to-bottom button.
                            PaddingValues(bottom = 112.dp),
                            state.items,
                            ChatScreenState(
                                isStreaming = state.isStreaming,
                                isError = state.items.lastOrNull()?.error != null,
                                scrollPosition = state.scrollToBottomByDefault,
                            ),
                            this@ConversationAndHistoryComponent,
                            this@SharedTransitionLayout,
                            this@AnimatedVisibility,
                            { item ->
                                // The user's message (opened to edit it), then the answer once
                                // it streams in, with its actions.
                                Column {
                                    Text(item.message.text, Modifier.clickable { chat.openMessage(item) })
                                    this@AnimatedVisibility.Attachments(item.message, chat)
                                    item.content?.let { answer ->
                                        Text(answer.text)
                                        this@AnimatedVisibility.Attachments(answer, chat)
                                        // Its sources: the pages and posts tabs (ui.content.ScreenLambda kind 2).
                                        val tab = remember { mutableStateOf<Any?>(ContentTab.Pages) }
                                        B0.composableAs<@Composable () -> Unit>(ScreenLambda(answer.webSearchResults, answer.xposts, tab, 2))()
                                        if (!state.isStreaming) androidx.compose.foundation.layout.FlowRow {
                                            TextButton(onClick = { chat.regenerateMessage(answer) }) { Text("Regenerate") }
                                            TextButton(onClick = {
                                                clipboard.setText(AnnotatedString(answer.text))
                                                chat.copyMessage(answer)
                                            }) { Text("Copy") }
                                            TextButton(onClick = { chat.shareMessage("", answer) }) { Text("Share") }
                                            TextButton(onClick = { chat.toggleFlagged(item) }) { Text(if (item.message.isFlagged) "Unflag" else "Flag") }
                                            FilterChip(answer.feedback == FeedbackOption.Positive, { chat.submitFeedback(answer, FeedbackOption.Positive) }, { Text("Good") })
                                            FilterChip(answer.feedback is FeedbackOption.Negative, { chat.submitFeedback(answer, FeedbackOption.Negative("other")); feedbackSheet.value = answer }, { Text("Bad") })
                                        }
                                    }
                                }
                            },
                            state.suggestions,
                        )
                    } }
                }
            }
            shared?.let { Text(it) }
            // Bad asks what was wrong in the feedback sheet (ComposeContentLambda case 7); its text is sent as TellUsMore.
            (feedbackSheet.value as? app.chat.MessageContent)?.let { answer ->
                ModalBottomSheet({ feedbackSheet.value = false }) {
                    B0.composableAs<@Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit>(app.ui.content.ComposeContentLambda(7,
                        { text: Any? -> chat.submitFeedback(answer, FeedbackOption.Negative.TellUsMore("other", text as String)) }, feedbackSheet))(this)
                }
            }
        }
    }
}
