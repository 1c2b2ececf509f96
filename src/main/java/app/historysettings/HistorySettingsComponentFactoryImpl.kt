package app.historysettings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ai.x.grok.R
import app.grok.Component
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import actions.ActionPair
import catalog.CatalogService
import core.CoreService
import core.CoreStore
import dispatch.WorkContext
import tracking.Tracker
import settings.HistorySettingsRepository
import settings.HistorySettingsViewModel

/** The history settings (data controls): the backend's history switches. Its [callbacks] are back and the root's sign-in. */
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
    @JvmField val viewModel = HistorySettingsViewModel(detailService, coroutineScope(workContext), showFirst = false)

    init {
        viewModel.load()
    }

    @Composable
    override fun Content(modifier: Modifier) {
        val state by viewModel.state.collectAsState()
        val switches = listOf(
            state.settings.personalize_with_x,
            state.settings.improve_model,
            state.settings.save_history,
        )
        Column(modifier) {
            TextButton({ (callbacks.first as () -> Any?)() }) { Text("‹") }
            switches.forEachIndexed { index, checked ->
                // The first switch shows only when the state says so.
                if (index > 0 || state.showFirst) {
                    Row {
                        Text(stringResource(titles[index]), Modifier.weight(1f))
                        Switch(checked, { viewModel.onToggle(index, it) })
                    }
                }
            }
        }
    }
}

private val titles = intArrayOf(R.string.data_toggle_one_title, R.string.data_toggle_two_title, R.string.data_toggle_three_title)

/** The history settings' named bindings, which the child wiring builds it from. */
class HistorySettingsComponentFactoryImpl(@JvmField val dependencies: app.historydeps.HistorySettingsDependencies)
