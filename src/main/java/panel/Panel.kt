// The child wiring's name for the home panel's factory (ChatScreenDependencies.homeComponentFactory).
package panel

typealias PanelService = app.homeui.HomeComponentFactoryImpl

/** The conversation screen's home panel (no conversation open yet), built over the account, the credentials and the analytics. */
class PanelComponent(
    componentContext: com.arkivanov.decompose.ComponentContext,
    workContext: kotlin.coroutines.CoroutineContext,
    accountService: app.auth.AnonAuthService,
    tracker: credentials.CredentialsProvider,
    coreService: app.analytics.GrokAnalytics,
    accountStore: app.core.AuthInitialisationUseCase,
) : com.arkivanov.decompose.ComponentContext by componentContext
