package app.subscription

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.grok.ChildFactory
import app.grok.Component
import app.grok.Config
import app.grok.SuperGrok
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/** The SuperGrok paywall, opened from [source]; its plans come from Play billing. */
class SuperGrokComponent(
    componentContext: ComponentContext,
    @JvmField val source: String,
    context: Context,
    mainContext: CoroutineContext,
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
 * Builds the paywall. Slots: context, main context, gRPC service, auth service, credentials,
 * analytics, config, auth start-up.
 */
class SuperGrokComponentFactoryImpl(@JvmField val dependencies: app.params.ExtendedArguments) : ChildFactory {
    override fun create(componentContext: ComponentContext, config: Config): Component =
        SuperGrokComponent(
            componentContext,
            (config as SuperGrok).source,
            (dependencies.second as Provider<*>).get() as Context,
            (dependencies.third as Provider<*>).get() as CoroutineContext,
        )
}
