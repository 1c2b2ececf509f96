package app.home

import app.chat.ChatComponentFactoryImpl
import app.chat.GrokChatController
import app.grok.ChildFactory
import app.grok.Component
import app.grok.Config
import app.grok.ConversationAndHistory
import app.inject.InstanceProvider
import app.sidepanel.SidePanelComponentFactoryImpl
import com.arkivanov.decompose.ComponentContext
import grok.conversation.ConversationComponentFactoryImpl
import grok.conversation.ChatScreenDependencies
import grok.conversation.ConversationArgs
import grok.conversation.ConversationComponent
import app.analytics.FeatureFlags
import app.analytics.GrokAnalytics
import app.grok.ChatEventHandler
import app.grok.ModelPickerViewModel
import app.input.InputController
import app.modelselector.ModelSelectorController
import app.navigation.EntryPoint
import com.arkivanov.decompose.router.stack.pop
import app.status.ConversationStatusComponentFactory
import app.voice.GrokVoiceController
import com.arkivanov.decompose.childContext
import credentials.CredentialsProvider
import messaging.FcmTokenRepository

/**
 * Builds the conversation-and-history screen. Slots: the conversation screen's factory, the side
 * panel's factory, the main context.
 */
class ConversationAndHistoryComponentFactoryImpl(@JvmField val dependencies: app.args.TripleArguments) : ChildFactory {
    override fun create(componentContext: ComponentContext, config: Config): Component {
        val conversation = (dependencies.second as InstanceProvider).instance as ConversationComponentFactoryImpl
        val chatFactory = conversation.dependencies.chatComponentFactory.instance as ChatComponentFactoryImpl
        return ConversationAndHistoryComponent(
            componentContext,
            (config as ConversationAndHistory).initialConversationId,
            chatFactory,
            conversation.dependencies.chatController.get() as GrokChatController,
            (dependencies.fourth as InstanceProvider).instance as SidePanelComponentFactoryImpl,
            conversation.dependencies.modelSelectorController.get() as app.modelselector.ModelSelectorController,
            conversation.dependencies.let {
                app.model.ModelComponent(componentContext, it.grokRepository.get() as app.grok.ModelPickerViewModel,
                    it.grokAnalytics.get() as app.analytics.AnalyticsSink, UnpaidUser, it.mainContext.get())
            },
            conversation.dependencies.grokVoiceController,
            conversation.dependencies.inputController.get() as app.input.InputController,
        ) { home -> conversationComponent(componentContext, home, conversation.dependencies, config.initialConversationId) }
    }

    /** The conversation screen's component as the home holds it: its root callbacks go through the home. */
    private fun conversationComponent(
        componentContext: ComponentContext,
        home: ConversationAndHistoryComponent,
        it: ChatScreenDependencies,
        initialConversationId: model.ConversationSnapshot?,
    ): ConversationComponent {
        val chatController = it.chatController as javax.inject.Provider<GrokChatController>
        return ConversationComponent(
            componentContext.childContext("conversation"),
            ConversationArgs(initialConversationId),
            // Back leaves the home; the second slot opens root screens (ChatEventHandler kind 0: the
            // paywall from a source); the home has no toolbar or attachment screens of the root.
            com.google.firebase.messaging.r_2({ home.navigator.pop() }, ChatEventHandler(home, 0), null, { _: EntryPoint -> }, 0),
            ConversationStatusComponentFactory(
                ConversationStatusComponentFactory.Providers(
                    it.grokRepository as javax.inject.Provider<ModelPickerViewModel>,
                    it.grokConfig as javax.inject.Provider<FeatureFlags>,
                    it.credentialsRepository as javax.inject.Provider<CredentialsProvider>,
                    { it.mainContext.get() },
                ),
            ),
            it.modelSelectorController as javax.inject.Provider<ModelSelectorController>,
            home.model,
            chatController,
            it.inputController as javax.inject.Provider<InputController>,
            it.homeComponentFactory,
            it.chatComponentFactory.instance as ChatComponentFactoryImpl,
            it.grokVoiceController as javax.inject.Provider<GrokVoiceController>,
            it.grokRepository.get() as ModelPickerViewModel,
            it.grokConfig.get() as FeatureFlags,
            it.grokAnalytics.get() as GrokAnalytics,
            it.credentialsRepository.get() as CredentialsProvider,
            it.fcmRepository?.get() as FcmTokenRepository?,
            chatController,
            it.mainContext.get(),
        )
    }
}

/**
 * The model selector's user source: billing answers unpaid, and it hands the selector no user (its
 * b() is not fed from the stored credential), so the prompt follows the remote-config gate alone.
 */
object UnpaidUser : f.f_2 {
    override fun b(): Any? = null
    override fun c() = false
    override fun d(): String? = null
}
