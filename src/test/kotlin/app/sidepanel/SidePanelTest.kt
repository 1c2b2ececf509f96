package app.sidepanel

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.args.TripleArguments
import app.components.ComponentArguments
import app.components.RootSettingsComponent
import app.components.RootSettingsComponentFactoryImpl
import app.coroutines.CoroutineContextFactory
import app.deps.ComponentDependencies
import app.deps.SettingsDependencies
import app.history.HistoryProvider
import app.historysettings.HistorySettingsComponentFactoryImpl
import app.historydeps.HistorySettingsDependencies
import app.historyui.HistoryComponentFactoryImpl
import app.inject.InstanceProvider
import app.network.GrokGrpcService
import app.bindings.FactoryArguments
import app.provider.ValueSource
import app.search.SearchComponentFactoryImpl
import app.search.SearchResultsComponentFactoryImpl
import app.settings.SettingsComponent
import app.settings.SettingsComponentFactoryImpl
import app.ui2.ListControllerProvider
import app.ui2.MainComponentFactoryImpl
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import flow.SettingsRepository
import history.HistoryDateFormatter
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.CookieJar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import search.SearchRepository
import stubs.BackendStandIn
import theme.ThemeMode

/** The side panel's panes, built by their factories as the activity graph binds them. */
@RunWith(RobolectricTestRunner::class)
class SidePanelTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = BackendStandIn().start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val service = GrokGrpcService("GrokTest/1.0", CookieJar.NO_COOKIES)
    private val main = CoroutineContextFactory { Dispatchers.Main }
    private val none = Provider<Any?> { null }
    private val settingsStore = PreferenceDataStoreFactory.create { File(context.filesDir, "panel.preferences_pb") }

    @After fun stop() {
        backend.close()
        System.clearProperty(GrokGrpcService.BASE_URL_PROPERTY)
    }

    /** The side panel as GrokComponent binds it. */
    private fun sidePanel(onOpen: (String) -> Unit = {}): SidePanelComponent {
        val history = historyComponentFactory(service, main)
        val rootSettings = RootSettingsComponentFactoryImpl(ComponentArguments(none, none, none, Provider { SettingsRepository(settingsStore) }, main))
        val historySettings = HistorySettingsComponentFactoryImpl(HistorySettingsDependencies())
        val settings = SettingsComponentFactoryImpl(SettingsDependencies(InstanceProvider.of(rootSettings), InstanceProvider.of(historySettings)))
        val lifecycle = LifecycleRegistry().apply { resume() }
        return SidePanelComponentFactoryImpl(TripleArguments(InstanceProvider.of(history), InstanceProvider.of(settings), null))
            .create(DefaultComponentContext(lifecycle), onOpen)
    }

    @Test fun theThemeChosenInTheSettingsPaneIsStored() {
        val panel = sidePanel()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { panel.Content(Modifier) }
        compose.onNodeWithText("Settings").performClick()
        // The tiles are the radio buttons System, Dim, Lights out, Standard; the labels sit below them.
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton))[2].performClick()
        val root = (panel.childStack.value.active.instance as SettingsComponent).childStack.value.active.instance as RootSettingsComponent
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); root.viewModel.state.value.themeMode == ThemeMode.LIGHTS_OUT }
        assertEquals(ThemeMode.LIGHTS_OUT, runBlocking { SettingsRepository(settingsStore).load().theme })
    }
}
