package app.sidepanel

import android.app.Application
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
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsSink
import app.analytics.GrokAnalytics
import app.args.TripleArguments
import app.chat.AttachmentModelProvider
import app.chat.GrokChatController
import app.components.ComponentArguments
import app.components.RootSettingsComponent
import app.components.RootSettingsComponentFactoryImpl
import app.core.AuthInitialisationUseCase
import app.coroutines.CoroutineContextFactory
import app.deps.ComponentDependencies
import app.deps.SettingsDependencies
import app.flow.collect.ClientProvider
import app.grok.modelPickerForTests
import app.history.ConversationHistoryRepository
import app.history.HistoryProvider
import app.historysettings.HistorySettingsComponentFactoryImpl
import app.historydeps.HistorySettingsDependencies
import app.historyui.HistoryComponentFactoryImpl
import app.inject.InstanceProvider
import app.network.GrokGrpcService
import app.bindings.FactoryArguments
import app.provider.ValueSource
import app.search.SearchComponent
import app.search.SearchComponentFactoryImpl
import app.search.SearchResultsComponentFactoryImpl
import app.settings.SettingsComponent
import app.settings.SettingsComponentFactoryImpl
import app.ui2.ListControllerProvider
import app.ui2.MainComponentFactoryImpl
import app.upload.FileUploadRepository
import app.upload.InputAttachmentState
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser
import flow.SettingsRepository
import grok.conversation.GrokConversationRepoImpl
import grok.conversation.ShareLinkStore
import history.HistoryDateFormatter
import java.io.File
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import model.ContentUri
import okhttp3.CookieJar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import search.SearchRepository
import search.SearchState
import session.AttachmentSessionProvider
import stubs.BackendStandIn
import theme.ThemeMode
import upload.UploadSettings
import util.AttachmentMessageUtil
import util.ExceptionMessageUtil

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

    private inline fun <reified T> fake(crossinline answer: () -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer() } as T

    private val analytics = object : GrokAnalytics {
        override fun trackEvent(event: AnalyticsEvent, properties: Map<String, Any>?, value: Double?) {}
    }

    private fun controller(): GrokChatController {
        val options = StatsigOptions().apply { api = "http://127.0.0.1:9"; initTimeoutMs = 200; initRetryLimit = 0 }
        if (!Statsig.isInitialized()) runBlocking { Statsig.initialize(context as Application, "client-key", StatsigUser("test"), options) }
        val repository = GrokConversationRepoImpl(
            CoroutineScope(Dispatchers.Default), object : ClientProvider { override val client = service.chatClient() },
            modelPickerForTests(), analytics, ShareLinkStore(context), fake<AuthInitialisationUseCase> { null },
            fake<ConversationHistoryRepository> { emptyFlow<String>() },
        )
        val gates = fake<AnalyticsSink> { false }
        return GrokChatController(
            repository, FileUploadRepository(context, service, fake<AuthInitialisationUseCase> { null }, gates, analytics),
            object : UploadSettings {
                override suspend fun uploadAttachments(attachments: Set<InputAttachmentState>) = attachments.toList()
                override suspend fun upload(uris: Set<ContentUri>) = emptyList<InputAttachmentState>()
                override fun discard(uri: String) {}
            },
            analytics, { ExceptionMessageUtil() }, { AttachmentMessageUtil() }, object : AttachmentModelProvider {},
            object : AttachmentSessionProvider {
                override fun currentTierCode() = "free"
                override fun isCookiePresent() = true
            },
            gates, object : user.AnalyticsUserProvider {}, Dispatchers.Default,
        )
    }

    /** The side panel as GrokComponent binds it; the history opens conversations in [chat]. */
    private fun sidePanel(chat: GrokChatController): SidePanelComponent {
        val conversations = object : ValueSource {
            override fun get(): Any = HistoryProvider(Provider { service }, none, none, none, 0).get()
        }
        val listing = FactoryArguments().apply { first = ListControllerProvider(conversations, conversations, main) }
        val results = SearchResultsComponentFactoryImpl(
            TripleArguments(Provider { HistoryDateFormatter() }, Provider { SearchRepository({ service.chatClient() }, null, null) }, main),
        )
        val search = SearchComponentFactoryImpl(TripleArguments(InstanceProvider.of(results), Provider { chat }, main))
        val history = HistoryComponentFactoryImpl(
            ComponentDependencies(main, InstanceProvider.of(MainComponentFactoryImpl(listing)), InstanceProvider.of(search), null),
        )
        val rootSettings = RootSettingsComponentFactoryImpl(ComponentArguments(none, none, none, Provider { SettingsRepository(settingsStore) }, main))
        val historySettings = HistorySettingsComponentFactoryImpl(HistorySettingsDependencies())
        val settings = SettingsComponentFactoryImpl(SettingsDependencies(InstanceProvider.of(rootSettings), InstanceProvider.of(historySettings)))
        val lifecycle = LifecycleRegistry().apply { resume() }
        return SidePanelComponentFactoryImpl(TripleArguments(InstanceProvider.of(history), InstanceProvider.of(settings), null))
            .create(DefaultComponentContext(lifecycle)) { chat.loadConversation(it) }
    }

    @Test fun aSearchedConversationIsListedAndOpensInTheChat() {
        val first = controller()
        first.sendMessage("Tell me about comets", null, emptySet())
        compose.waitUntil(10_000) { first.viewState.value.let { !it.isStreaming && it.items.lastOrNull()?.content != null } }

        val chat = controller()
        val panel = sidePanel(chat)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { panel.Content(Modifier) }
        panel.history.openSearch("comets")
        val search = panel.history.childStack.value.active.instance as SearchComponent
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); search.results.controller.state.value is SearchState.Results }
        compose.onNodeWithText("Tell me about comets", substring = true).performClick()
        compose.waitUntil(10_000) { chat.viewState.value.items.lastOrNull()?.content != null }
        assertEquals(first.viewState.value.conversationId, chat.viewState.value.conversationId)
    }

    @Test fun theThemeChosenInTheSettingsPaneIsStored() {
        val panel = sidePanel(controller())
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { panel.Content(Modifier) }
        compose.onNodeWithText("Settings").performClick()
        compose.onNodeWithText("Lights out").performClick()
        val root = (panel.childStack.value.active.instance as SettingsComponent).childStack.value.active.instance as RootSettingsComponent
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); root.viewModel.state.value.themeMode == ThemeMode.LIGHTS_OUT }
        assertEquals(ThemeMode.LIGHTS_OUT, runBlocking { SettingsRepository(settingsStore).load().theme })
    }
}
