package app.components

import ai.x.grok.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Row
import app.analytics.GrokAnalyticsImpl
import app.analytics.OpenIntercomHomeJob
import app.grok.Component
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import flow.SettingsRepository
import io.intercom.android.sdk.views.compose.l_2
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import settings.RootSettingsViewModel
import theme.ThemeMode

/** The settings pane's root: the theme choice, the row that opens the history settings, and support. */
class RootSettingsComponent(
    componentContext: ComponentContext,
    @JvmField val viewModel: RootSettingsViewModel,
    private val onOpenHistorySettings: () -> Unit,
) : Component, ComponentContext by componentContext {
    @Composable
    override fun Content(modifier: Modifier) {
        val state by viewModel.state.collectAsState()
        Column(modifier) {
            Text(stringResource(R.string.settings_appearance_header))
            // A null mode follows the system.
            for ((mode, label) in themes) {
                Row(Modifier.clickable { viewModel.onThemeSelected(mode) }) {
                    RadioButton(state.themeMode == mode, { viewModel.onThemeSelected(mode) })
                    Text(stringResource(label))
                }
            }
            TextButton(onOpenHistorySettings) { Text(stringResource(R.string.settings_data_controls)) }
            // The support row's callback, as the settings screen builds it.
            val context = LocalContext.current
            TextButton(l_2(10, viewModel, context)) { Text(stringResource(R.string.settings_support)) }
        }
    }

    private companion object {
        val themes = listOf(
            null to R.string.theme_system,
            ThemeMode.STANDARD to R.string.theme_standard,
            ThemeMode.DIM to R.string.theme_dim,
            ThemeMode.LIGHTS_OUT to R.string.theme_lights_out,
        )
    }
}

/** Builds the root settings. Slots: analytics, config, credentials, settings repository, main context. */
class RootSettingsComponentFactoryImpl(@JvmField val dependencies: app.components.ComponentArguments) {
    fun create(componentContext: ComponentContext, onOpenHistorySettings: () -> Unit): RootSettingsComponent {
        val scope = componentContext.coroutineScope((dependencies.fifth as Provider<*>).get() as CoroutineContext)
        val helpDesk = ((dependencies.first as Provider<*>).get() as? GrokAnalyticsImpl)?.let(::OpenIntercomHomeJob)
        val viewModel = RootSettingsViewModel((dependencies.fourth as Provider<*>).get() as SettingsRepository, scope, helpDesk)
        return RootSettingsComponent(componentContext, viewModel, onOpenHistorySettings)
    }
}
