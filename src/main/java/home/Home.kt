// The child wiring's names for the conversation-and-history screen.
package home

import com.arkivanov.decompose.router.stack.pop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

typealias HomeComponent = app.home.ConversationAndHistoryComponent
typealias HomeComponentFactory = app.home.ConversationAndHistoryComponentFactoryImpl

typealias HomeArgs = grok.conversation.ConversationArgs

/** The home's children: the conversation screen (opening [argument]), and the side panel. */
@kotlinx.serialization.Serializable
sealed interface HomeChildConfig

@kotlinx.serialization.Serializable
data class ChatChildConfig(val argument: app.conversation.ConversationSnapshot?) : HomeChildConfig

@kotlinx.serialization.Serializable
data object DrawerChildConfig : HomeChildConfig

/** The home's conversation screen, as its children hold it. */
class ChatChild(@JvmField val component: chat.ChatComponent)

/** The home's side panel, as its children hold it. */
class DrawerChild(@JvmField val component: drawer.DrawerComponent)

/** The home's actions: 0 the chat's back (the home leaves the root's stack), 1 the side panel closes. */
class HomeAction(@JvmField val home: HomeComponent, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) home.navigator.pop() else home.drawerOpen.value = false
    }
}

/** Kind 0: a conversation picked in the side panel (its id) opens in the chat, and the panel closes. */
class HomeEventCallback(private val home: HomeComponent, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(id: Any?) {
        @Suppress("UNCHECKED_CAST")
        home.conversation.scope.launch(block = grok.conversation.ChatCreateTask(id as String, home.conversation, false, null) as suspend CoroutineScope.() -> Unit)
        home.drawerOpen.value = false
    }
}

/** Kind 1: a media item picked in the side panel opens the root's media screen, and the panel closes. */
class HomeResultCallback(private val home: HomeComponent, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(media: Any?) {
        (home.callbacks.fourth as root.RootCallback)(media)
        home.drawerOpen.value = false
    }
}
