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

/**
 * Builds the conversation-and-history screen. Slots: the conversation screen's factory, the side
 * panel's factory, the main context.
 */
class ConversationAndHistoryComponentFactoryImpl(@JvmField val dependencies: app.args.TripleArguments) : ChildFactory {
    override fun create(componentContext: ComponentContext, config: Config): Component {
        val conversation = (dependencies.first as InstanceProvider).instance as ConversationComponentFactoryImpl
        val chatFactory = conversation.dependencies.chatComponentFactory.instance as ChatComponentFactoryImpl
        return ConversationAndHistoryComponent(
            componentContext,
            (config as ConversationAndHistory).initialConversationId,
            chatFactory,
            conversation.dependencies.chatController.get() as GrokChatController,
            (dependencies.second as InstanceProvider).instance as SidePanelComponentFactoryImpl,
            conversation.dependencies.modelSelectorController.get() as app.modelselector.ModelSelectorController,
            conversation.dependencies.let {
                app.model.ModelComponent(componentContext, it.grokRepository.get() as app.grok.ModelPickerViewModel,
                    it.grokAnalytics.get() as app.analytics.AnalyticsSink, UnpaidUser, it.mainContext.get())
            },
            conversation.dependencies.grokVoiceController,
            conversation.dependencies.inputController.get() as app.input.InputController,
        )
    }
}

/**
 * The model selector's user source: billing answers unpaid, and no session credential of the
 * selector's form is kept, so the prompt follows the remote-config gate alone.
 */
object UnpaidUser : f.f_2 {
    override fun b(): Any? = null
    override fun c() = false
    override fun d(): String? = null
}
