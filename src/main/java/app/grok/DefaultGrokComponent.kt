package app.grok

import app.analytics.AnalyticsSink
import app.auth.AuthNavigator
import app.auth.LoginConfig
import app.chat.ChatNavigator
import app.coroutines.MainContextProvider
import app.credentials.CredentialsProvider
import app.chat.GrokChatController
import app.home.HomeNavigator
import app.host.HostFactory
import app.navigation.GrokLandingArgs
import app.message.FullMessageNavigator
import app.selection.ModelSelector
import app.session.CredentialsSupplier
import app.tracking.AnalyticsSinkProvider
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The first screen depends on stored credentials and the deep link.
 */
class DefaultGrokComponent(
    componentContext: ComponentContext,
    args: GrokLandingArgs,
    private val onNavigateToHome: HomeNavigator,
    private val onNavigateToChat: ChatNavigator,
    private val onNavigateToAuth: AuthNavigator,
    onSelectModel: ModelSelector,
    private val onNavigateToFullMessage: FullMessageNavigator,
    onDownload: HostFactory,
    credentialsProvider: CredentialsProvider,
    analyticsSink: AnalyticsSink,
    private val grokChatController: GrokChatController,
    grokKeysStore: CoroutineContext
) : GrokComponent,
    ComponentContext by componentContext {

    /**
     * Everything pushed here must be a Config subtype so that Config.serializer() can save and
     * restore the stack.
     */
    private val navigation = StackNavigation<Config>()

    private val childStack = childStack(
        source = navigation,
        serializer = Config.serializer(),
        // With credentials the conversation opens directly; otherwise landing or login
        initialConfiguration = if (credentialsProvider.hasCredentials()) {
            // With credentials, a Login or Voice deep link, or none at all, opens a conversation
            // with a null id.
            when (val deepLink = args.deepLink) {
                is GrokLandingArgs.DeepLink.Conversation -> Config.ConversationAndHistory(deepLink.id)
                is GrokLandingArgs.DeepLink.Login, is GrokLandingArgs.DeepLink.Voice, null -> Config.ConversationAndHistory(null)
            }
        } else {
            // Without credentials, only a Login deep link carries its parameters forward. Any
            // other link, including Conversation, falls back to Landing.
            when (val deepLink = args.deepLink) {
                is GrokLandingArgs.DeepLink.Login -> {
                    Config.ButtonConfig(
                        LoginConfig(
                            code = deepLink.code,
                            state = deepLink.state,
                            error = deepLink.error,
                            sessionCookie = deepLink.sessionCookie
                        )
                    )
                }
                else -> Config.Landing
            }
        },
        handleBackButton = true,
        childFactory = ::child
    )

    /**
     * Each host provider is cast to its concrete type. Any other type throws ClassCastException
     * during construction.
     */
    private val grokHost = onDownload.component.let { component ->
        O5.g_2(
            componentContext,
            (component.contextProvider as MainContextProvider).get() as CoroutineContext,
            (component.analyticsSinkProvider as AnalyticsSinkProvider).get() as AnalyticsSink,
            (component.credentialsSupplier as CredentialsSupplier).get() as CredentialsProvider
        )
    }
    private var initialized = false

    init {
        // This scope is tied to the component lifecycle and runs on the grokKeysStore context.
        val scope = coroutineScope(grokKeysStore)
        // This checks the active configuration, which may be restored state rather than the
        // initial one. Login starts only when Landing is on top.
        if (childStack.value.active.configuration is Config.Landing) {
            scope.launch { startLogin(analyticsSink) }
        }
    }
}
