// The child wiring's names for the conversation-and-history screen.
package home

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
