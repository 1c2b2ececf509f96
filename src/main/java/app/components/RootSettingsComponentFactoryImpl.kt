package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analytics.GrokAnalyticsImpl
import app.analytics.OpenIntercomHomeJob
import app.grok.Component
import app.ui.compose3.SettingsScaffold
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.arkivanov.essenty.lifecycle.doOnResume
import credentials.CredentialsRepository
import settings.RootSettingsViewModel
import core.CoreService
import core.CoreStore
import dispatch.WorkContext
import slots.FiveSlots
import tracking.Tracker
import usage.UsageStore

/**
 * The settings pane's root: the settings screen (ThemeSettingsContent's scaffold). Its [callbacks] are, in the order they are built:
 * back, sign-in, the account, the paywall (given its source), and the data controls (the history settings).
 */
@Suppress("UNCHECKED_CAST")
class RootSettingsComponent(
    componentContext: ComponentContext,
    @JvmField val callbacks: FiveSlots,
    coreStore: CoreStore,
    coreService: CoreService,
    tracker: Tracker,
    usageStore: UsageStore,
    workContext: WorkContext,
) : Component, ComponentContext by componentContext {
    @JvmField val viewModel = RootSettingsViewModel(
        usageStore,
        coroutineScope(workContext),
        (coreService as? GrokAnalyticsImpl)?.let(::OpenIntercomHomeJob),
        tracker as? CredentialsRepository,
    )

    init {
        viewModel.onSignIn = { (callbacks.fourth as () -> Any?)() }
        viewModel.onAccount = { (callbacks.fifth as () -> Any?)() }
        viewModel.onUpgrade = { (callbacks.first as (Any?) -> Any?)("settings") }
        viewModel.onDataControls = { (callbacks.second as () -> Any?)() }
        // Read again on each resume: a sign-in on the login screen over the home changes the account.
        lifecycle.doOnResume { viewModel.loadAccount() }
    }

    @Composable
    override fun Content(modifier: Modifier) = SettingsScaffold(viewModel, modifier)
}

/** The root settings' bindings in the slots the child wiring reads them from (the graph hands them over as [ComponentArguments]). */
class RootSettingsArguments(arguments: ComponentArguments) {
    @JvmField val first = arguments.fifth
    @JvmField val second = arguments.third
    @JvmField val third = arguments.fourth
    @JvmField val fourth = arguments.first
    @JvmField val fifth = arguments.second
}

/** The root settings' bindings, which the child wiring builds it from. Slots: main context, credentials, settings repository, analytics (as config and as analytics). */
class RootSettingsComponentFactoryImpl(arguments: ComponentArguments) {
    @JvmField val dependencies = RootSettingsArguments(arguments)
}
