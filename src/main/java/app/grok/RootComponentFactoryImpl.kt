/*
 * Assembles DefaultGrokComponent from the root bindings. The six screen factories are read through
 * their instance, the four other bindings through get(), and each one is cast to the type its
 * constructor position takes.
 */
package app.grok

import app.analytics.AnalyticsSink
import app.chat.GrokChatController
import app.credentials.CredentialsProvider
import app.navigation.GrokLandingArgs
import app.root.RootDependencies
import com.arkivanov.decompose.ComponentContext
import kotlin.coroutines.CoroutineContext

/** Builds the root component from its bindings. */
class RootComponentFactoryImpl(@JvmField val dependencies: RootDependencies) : RootComponentFactory {
    override fun create(componentContext: ComponentContext, args: GrokLandingArgs): DefaultGrokComponent =
        with(dependencies) {
            // The argument order must match the constructor's parameters. A binding of another
            // type fails here with a ClassCastException when create runs, not when the graph is
            // built.
            DefaultGrokComponent(
                componentContext,
                args,
                conversationAndHistoryComponentFactory.instance as app.home.HomeNavigator,
                mediaComponentFactory.instance as app.chat.ChatNavigator,
                loginComponentFactory.instance as app.auth.AuthNavigator,
                standbyComponentFactory.instance as app.selection.ModelSelector,
                superGrokComponentFactory.instance as app.message.FullMessageNavigator,
                errorBannerComponentFactory.instance as app.host.HostFactory,
                credentialsRepository.get() as CredentialsProvider,
                config.get() as AnalyticsSink,
                chatController.get() as GrokChatController,
                mainContext.get() as CoroutineContext,
            )
        }
}
