/*
 * Root component that picks the first screen of a Decompose child stack of Config entries, then
 * builds and renders the other screens. The first screen depends on whether credentials exist and
 * on the landing deep link. All stack changes go through one StackNavigation, which is exposed to
 * chat hosts as navigator and popped by onBack. Children come from child, which calls a
 * ComponentFactoryReference. childStack must exist before init runs, because init reads the active
 * child to decide whether to start login or voice. Content draws RootContent together with an
 * error-banner component built from the host factory's providers.
 */
package app.grok

import com.arkivanov.decompose.router.stack.pop
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analytics.AnalyticsSink
import app.banner.ErrorBannerComponent
import app.auth.AuthNavigator
import app.auth.LoginConfig
import app.chat.ChatNavigator
import app.coroutines.MainContextProvider
import app.credentials.CredentialsProvider
import app.chat.GrokChatController
import app.home.HomeNavigator
import app.host.HostFactory
import app.host.analyticsSinkProvider
import app.host.contextProvider
import app.host.credentialsSupplier
import app.navigation.Conversation
import app.navigation.GrokLandingArgs
import app.navigation.Login as LoginDeepLink
import app.navigation.Voice
import app.conversation.ConversationSnapshot
import rootui.RootContent
import app.home.ConversationAndHistoryComponent
import root.RootChild
import app.message.FullMessageNavigator
import app.selection.ModelSelector
import app.session.CredentialsSupplier
import app.tracking.AnalyticsSinkProvider
import app.chat.wiring.ComponentFactoryReference
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class DefaultGrokComponent(
    val componentContext: ComponentContext,
    args: GrokLandingArgs,
    val homeFactory: HomeNavigator,
    val mediaFactory: ChatNavigator,
    val loginFactory: AuthNavigator,
    val landingFactory: ModelSelector,
    val sourceFactory: FullMessageNavigator,
    onDownload: HostFactory,
    credentialsProvider: CredentialsProvider,
    analyticsSink: AnalyticsSink,
    private val grokChatController: GrokChatController,
    grokKeysStore: CoroutineContext
) : GrokComponent,
    ChatNavigationHost,
    ComponentContext by componentContext {

    /**
     * The one navigation source behind childStack, navigator and onBack, so every push or pop from
     * any of them changes the same stack.
     */
    internal val navigation = StackNavigation<Config>()

    /** The root's stack, as its chat navigation (RootCallback) reaches it. */
    override val navigator get() = navigation

    override val childStack = childStack(
        source = navigation,
        serializer = Config.serializer(),
        // With credentials the conversation opens directly; otherwise landing or login
        initialConfiguration = if (credentialsProvider.hasCredentials()) {
            // With credentials, a Conversation deep link opens that conversation by id: a link
            // with id "abc" starts at ConversationAndHistory(ConversationSnapshot("abc")). Login,
            // voice or no link opens an empty conversation.
            when (val deepLink = args.deepLink) {
                is Conversation -> Config.ConversationAndHistory(ConversationSnapshot(deepLink.id))
                is LoginDeepLink, is Voice, null -> Config.ConversationAndHistory(null)
            }
        } else {
            // Without credentials, only a login deep link skips the landing screen. It carries its
            // code, state, error and session cookie into the login screen, and every other link
            // starts at Config.Landing.
            when (val deepLink = args.deepLink) {
                is LoginDeepLink -> {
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
     * Banner built from the host factory's component, taking its coroutine context, analytics sink
     * and credentials provider through their providers; each cast throws ClassCastException if a
     * provider has another type.
     */
    private val grokHost = onDownload.component.let { component ->
        ErrorBannerComponent(
            componentContext,
            (component.contextProvider as MainContextProvider).get() as CoroutineContext,
            (component.analyticsSinkProvider as AnalyticsSinkProvider).get() as AnalyticsSink,
            (component.credentialsSupplier as CredentialsSupplier).get() as CredentialsProvider
        )
    }
    internal var initialized = false

    init {
        // Scope bound to this component's lifecycle, running in grokKeysStore, so the login
        // coroutine is cancelled when the component is destroyed.
        val scope = coroutineScope(grokKeysStore)
        // True only when there are no credentials and no login deep link, the one case that starts
        // on Landing.
        if (childStack.value.active.configuration is Config.Landing) {
            scope.launch { startLogin(analyticsSink) }
        }
        // The voice deep link starts voice on the conversation screen, as its voice toggle does.
        if (args.deepLink is Voice) ((childStack.value.active.instance as RootChild).component as? ConversationAndHistoryComponent)?.grokVoice("deeplink")
    }

    /** Builds the root screen of [config] as the child wiring's selector 2 does: from its factory's bindings, with the root's callbacks. */
    private fun child(config: Config, componentContext: ComponentContext): Component =
        ComponentFactoryReference(
            2, this, DefaultGrokComponent::class.java, "child",
            "child(Lapp/grok/Config;Lcom/arkivanov/decompose/ComponentContext;)Lapp/grok/Component;", 0, 2,
        )(config, componentContext) as Component

    /** Back on the root stack (its predictive back gesture, FunctionAdapter kind 0). */
    fun onBack() = navigation.pop()

    /**
     * Suspends until loginCoroutine, given this component and the sink, returns.
     */
    suspend fun startLogin(analyticsSink: AnalyticsSink) = loginCoroutine(this, analyticsSink)

    @Composable
    override fun Content(modifier: Modifier) {
        // fillMaxSize makes the root take all the space it is given, and grokHost lets the error
        // banner draw with it.
        RootContent(this, modifier.fillMaxSize(), grokHost)
    }
}
