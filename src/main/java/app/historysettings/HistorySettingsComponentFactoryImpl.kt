package app.historysettings

import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.ui.content.ComposeContentLambda
import app.grok.Component
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import actions.ActionPair
import catalog.CatalogService
import core.CoreService
import core.CoreStore
import dispatch.WorkContext
import tracking.Tracker
import settings.HistorySettingsRepository
import settings.HistorySettingsViewModel

/**
 * The history settings (data controls): the backend's history switches, then rows to the side panel's conversations and
 * Images ([HistorySettingsViewModel.onItem], set by the settings pane). Its [callbacks] are back and the root's sign-in.
 */
@Suppress("UNCHECKED_CAST")
class HistorySettingsComponent(
    componentContext: ComponentContext,
    @JvmField val callbacks: ActionPair,
    firstCatalog: CatalogService,
    secondCatalog: CatalogService,
    detailService: HistorySettingsRepository,
    tracker: Tracker,
    coreService: CoreService,
    coreStore: CoreStore,
    workContext: WorkContext,
) : Component, ComponentContext by componentContext {
    // The first switch (Personalize with X) shows for a signed-in user whose profile has an X user name.
    @JvmField val viewModel = HistorySettingsViewModel(detailService, coroutineScope(workContext),
        showFirst = runBlocking { (tracker.fetchCredential() as? R4.c_2)?.xUserName != null })

    init {
        viewModel.load()
    }

    @Composable
    override fun Content(modifier: Modifier) {
        val state by viewModel.state.collectAsState()
        Scaffold(modifier, topBar = { TextButton({ (callbacks.first as () -> Any?)() }) { Text("‹") } }) { padding ->
            ComposeContentLambda(17, viewModel, rememberUpdatedState(state)).invoke(padding, currentComposer, 0)
        }
    }
}

/** The history settings' named bindings, which the child wiring builds it from. */
class HistorySettingsComponentFactoryImpl(@JvmField val dependencies: app.historydeps.HistorySettingsDependencies)
