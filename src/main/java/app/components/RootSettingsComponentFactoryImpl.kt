package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analytics.GrokAnalyticsImpl
import app.analytics.OpenIntercomHomeJob
import app.grok.Component
import app.ui.compose3.SettingsScaffold
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import credentials.CredentialsRepository
import flow.SettingsRepository
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import settings.RootSettingsViewModel

/** The settings pane's root: the settings screen (ThemeSettingsContent's scaffold); data controls open the history settings. */
class RootSettingsComponent(
    componentContext: ComponentContext,
    @JvmField val viewModel: RootSettingsViewModel,
    private val onOpenHistorySettings: () -> Unit,
) : Component, ComponentContext by componentContext {
    init {
        viewModel.onDataControls = onOpenHistorySettings
        viewModel.loadAccount()
    }

    @Composable
    override fun Content(modifier: Modifier) = SettingsScaffold(viewModel, modifier)
}

/** Builds the root settings. Slots: analytics, config, credentials, settings repository, main context. */
class RootSettingsComponentFactoryImpl(@JvmField val dependencies: app.components.ComponentArguments) {
    fun create(componentContext: ComponentContext, onOpenHistorySettings: () -> Unit): RootSettingsComponent {
        val scope = componentContext.coroutineScope((dependencies.fifth as Provider<*>).get() as CoroutineContext)
        val helpDesk = ((dependencies.first as Provider<*>).get() as? GrokAnalyticsImpl)?.let(::OpenIntercomHomeJob)
        val credentials = (dependencies.third as Provider<*>).get() as? CredentialsRepository
        val viewModel = RootSettingsViewModel((dependencies.fourth as Provider<*>).get() as SettingsRepository, scope, helpDesk, credentials)
        return RootSettingsComponent(componentContext, viewModel, onOpenHistorySettings)
    }
}
