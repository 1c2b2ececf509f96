package app.home

import app.grok.ChatEventHandler
import app.grok.ChildFactory
import app.grok.Component
import app.grok.Config
import app.grok.ConversationAndHistory
import app.inject.InstanceProvider
import app.navigation.EntryPoint
import app.sidepanel.SidePanelComponentFactoryImpl
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.pushNew
import grok.conversation.ConversationArgs
import grok.conversation.ConversationComponentFactoryImpl
import kotlin.coroutines.CoroutineContext
import slots.FiveSlots

/**
 * Builds the conversation-and-history screen. Slots: the conversation screen's factory, the side
 * panel's factory, the main context.
 */
class ConversationAndHistoryComponentFactoryImpl(@JvmField val dependencies: app.args.TripleArguments) : ChildFactory {
    override fun create(componentContext: ComponentContext, config: Config): Component {
        lateinit var home: ConversationAndHistoryComponent
        // The root's callbacks in the order the home reads them; they reach the root's stack
        // through the home's navigator, which the root sets.
        val callbacks = FiveSlots(
            { home.navigator.pushNew(app.grok.Login(loginArgs = app.login.LoginArgs())) },
            { ChatEventHandler(home, 0)("settings") },
            { source: String -> ChatEventHandler(home, 0)(source) },
            { source: String -> home.grokVoice(source) },
            { _: EntryPoint -> },
        )
        home = ConversationAndHistoryComponent(
            componentContext,
            ConversationArgs((config as ConversationAndHistory).initialConversationId),
            callbacks,
            (dependencies.second as InstanceProvider).instance as ConversationComponentFactoryImpl,
            (dependencies.fourth as InstanceProvider).instance as SidePanelComponentFactoryImpl,
            (dependencies.third as javax.inject.Provider<*>).get() as CoroutineContext,
        )
        return home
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
