package grok.conversation

import app.chat.GrokChatController
import app.content.ConversationId
import app.voice.GrokVoiceController
import app.voice.VoiceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** The screen a conversation starts on: the home, with no conversation yet. */
val DefaultConversationConfig: ConversationConfig = ConversationConfig.Home

/** The screen a submit is made from. */
class ConversationDestination(val screen: Screen) : ConversationEvent

enum class Screen { HOME, CHAT }

/** Opens [conversationId] on the chat screen: a new chat loads it afresh, otherwise it is reattached (reloaded in place). */
internal class CreateChatJob(
    private val c: ConversationComponent,
    private val forceRefresh: Boolean,
    private val conversationId: ConversationId,
    private val newChat: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        c.navigation.navigate(transformer = { listOf(ConversationConfig.Chat) }, onComplete = { _, _ -> })
        val controller = c.chatController.get()
        if (newChat && !forceRefresh) {
            controller.loadConversation(conversationId.conversationId)
        } else {
            controller.reloadConversation(conversationId.conversationId)
        }
    }
}

/** Starts a new chat: with [resetChat] the controller forgets its conversation (the input stays as it is). */
internal class NewChatJob(private val c: ConversationComponent, private val resetChat: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (resetChat) c.chatController.get().reset()
    }
}

/**
 * Submits the input: [query] (when given) replaces the typed text, then it is sent from the screen
 * shown (ChatSubmitCoroutine). With [clear] the input is emptied instead and nothing is sent.
 */
internal class SubmitQueryJob(
    private val query: String?,
    private val c: ConversationComponent,
    private val clear: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (clear) {
            c.mutableState.update { it.copy(query = "", attachments = emptySet(), editParentResponseId = null) }
            return
        }
        if (query != null) c.mutableState.update { it.copy(query = query) }
        if (c.mutableState.value.query.isBlank() && c.mutableState.value.attachments.isEmpty()) return
        val screen = if (c.childStack.value.active.configuration == ConversationConfig.Home) Screen.HOME else Screen.CHAT
        ChatSubmitCoroutine(c, ConversationDestination(screen)).run()
    }
}

/** An event of the chat item at [index]; it is handled as the screen's own. */
internal class IndexedEventJob(
    private val c: ConversationComponent,
    private val index: Int,
    private val event: ConversationEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = c.handleEvent(event)
}

/** An action the screen's host carries out; it goes out as an effect. */
internal class ActionRequestJob(
    private val c: ConversationComponent,
    private val event: ConversationEvent.ActionRequested,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        c.effectChannel.send(event.action ?: return)
    }
}

/** A chat item was opened: its query goes back into the input for editing. */
internal class ItemRequestJob(
    private val c: ConversationComponent,
    private val event: ConversationEvent.ItemRequested,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = c.onChatItemClicked(event.item as app.chat.ChatItem)
}

/** Syncs the input's options (attachment menu, modes) for the conversation just set up; the modes then follow the selected model. */
internal class InputStateSyncJob(private val c: ConversationComponent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        c.refreshInputState(c.state.value.isInputFocused)
        ConversationLoader2(c)(scope)
    }
}

/** The screen's lifecycle work (ChatLifecycleObserver: the remote config on resume, the preferences on create; ViewLifecycleObserver: voice stop, resume setup). */
internal typealias ConversationLifecycleCallbacks = ChatLifecycleObserver
internal typealias ConversationLifecycleObserver = ViewLifecycleObserver

/** The component's members under the names its sibling files use. */
internal val ConversationComponent.mutableState get() = _state
internal val ConversationComponent.analyticsTracker get() = grokAnalytics

/** Ends a voice session that is running; without one there is nothing to stop. */
fun GrokVoiceController.stop() {
    if (session != null) endSession()
}

/** The screen resumed: voice mode waits for its toggle (the screen's dictation, which started here, is not in the build). */
fun GrokVoiceController.start() = Unit

/** The controller's stop and mode setter under the names the screen uses. */
fun GrokChatController.stopGeneration() = stop()
fun GrokChatController.setModes(reasoning: Boolean, search: Boolean) = setModeFlags(reasoning, search)

/** The modes the input has on: think wins over deep search. */
fun State.reasoningMode() = isThinkActive
fun State.searchMode() = isDeepSearchActive

/** The conversation's callbacks from the root: back, the SuperGrok link (its source) and a screen for an entry point. */
val com.google.firebase.messaging.r_2.n get() = first as () -> Unit
val com.google.firebase.messaging.r_2.o get() = second as (String) -> Unit
val com.google.firebase.messaging.r_2.q get() = fourth as (app.navigation.EntryPoint) -> Unit

/** After a submit the input gives up its focus, keeping it for restoreInputFocus. */
internal class SubmitSideEffect(private val c: ConversationComponent, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = c.clearInputFocus()
}

/** NewChatJob as the submit starts it. */
internal fun NewChatStarter(c: ConversationComponent, clearInput: Boolean, unused: Any?) = NewChatJob(c, clearInput)

internal val ConversationComponent.coroutineScope get() = scope
internal fun ConversationComponent.getStateFlow() = _state
internal fun ConversationComponent.getOnboardingState() = effectChannel

/** The send's access check: a user with a credential (signed in or anonymous) may send; one without is denied. Voice mode also needs the microphone. */
internal val ConversationComponent.attachmentController: access.AccessController
    get() = grok.access.DefaultAttachmentController(access.AccessController { credentialsProvider.fetchCredential() != null }) { voiceController().currentPermissions().recordAudioEnabled }

/** A chat item's turn under the names the edit uses: the user's request and the answer. */
internal val app.chat.ChatItem.request get() = message
internal val app.chat.ChatItem.response get() = content

/** The remote config as the screen loads it on its first resume (fetched once per load). */
internal class RemoteConfigLoader(private val flags: app.analytics.FeatureFlags) {
    var isConfigLoaded = false
    val dispatcher = kotlinx.coroutines.Dispatchers.IO

    suspend fun fetchConfig() {
        flags.fetchRemoteConfig()
        isConfigLoaded = true
    }
}

internal val ConversationComponent.api get() = RemoteConfigLoader(featureFlags)

/** The model list the input's modes follow. */
internal val ConversationComponent.modelCatalog get() = viewModel

/** Logs each model selection the input's modes follow. */
internal class SelectedModelAction : suspend (app.state.Loadable<app.grok.ModelPickerState>) -> Unit {
    override suspend fun invoke(models: app.state.Loadable<app.grok.ModelPickerState>) =
        logging.AppLogger.debug("Selected model: ${(models as? app.state.Loaded)?.value?.selectedModelId}")
}

/** The input offers think and deep search for a model that does not think or search by itself. */
internal class SelectedModelCollector(private val c: ConversationComponent) : suspend (app.state.Loadable<app.grok.ModelPickerState>) -> Unit {
    override suspend fun invoke(models: app.state.Loadable<app.grok.ModelPickerState>) {
        val model = (models as? app.state.Loaded)?.value?.selectedModel ?: app.grok.ModelDefaults.defaultModel
        c.mutableState.update { it.copy(displayThink = !model.isThinking, displayDeepSearch = !model.isDeepSearch) }
    }
}

/** The top bar's user state changed (e.g. the credential): the input's options follow it. */
internal suspend fun ConversationComponent.onPreferencesChanged(state: Any?) = refreshInputOptions(scope)

/** The root's navigation as the screen's callbacks hold it: its media callback (third slot) and its redirect (fourth). */
internal val com.google.firebase.messaging.r_2.openPhotos get() = third
internal val com.google.firebase.messaging.r_2.openRedirect get() = fourth
