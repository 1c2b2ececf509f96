package app.subscription

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.grok.Component
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * The SuperGrok paywall, opened from [source]; its plans come from Play billing. [onClose] pops it
 * off the root stack; the gRPC service, auth, credentials and analytics serve its purchase flow.
 */
class SuperGrokComponent(
    componentContext: ComponentContext,
    @JvmField val onClose: () -> Unit,
    @JvmField val source: String,
    context: Context,
    mainContext: CoroutineContext,
    grpcService: app.network.GrokGrpcService,
    authService: app.auth.AnonAuthService,
    credentials: credentials.CredentialsRepository,
    analytics: app.analytics.GrokAnalytics,
    analyticsSink: app.analytics.AnalyticsSink,
    authInitialisation: app.core.AuthInitialisationUseCase,
) : Component, ComponentContext by componentContext {
    val viewModel = SubscriptionViewModel(
        SubscriptionState("", emptyList(), false, "", true, "", false, emptyList(), ""),
        coroutineScope(mainContext),
        BillingClient.newBuilder(context).setListener { _, _ -> }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build(),
    )

    @Composable
    override fun Content(modifier: Modifier) {
        SubscriptionContent(viewModel, modifier)
    }
}

/**
 * The paywall's bindings; the root builds the screen. Slots: context, main context, gRPC service,
 * auth service, credentials, analytics, config, auth start-up.
 */
class SuperGrokComponentFactoryImpl(@JvmField val dependencies: app.params.ExtendedArguments)
