package app.home

import ai.x.grok.screen
import android.app.Application
import android.content.Context
import org.robolectric.Shadows.shadowOf
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasImeAction
import androidx.compose.ui.text.input.ImeAction
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsSink
import app.analytics.GrokAnalytics
import app.args.TripleArguments
import app.chat.AttachmentModelProvider
import app.chat.ChatComponentFactoryImpl
import app.chat.GrokChatController
import app.core.AuthInitialisationUseCase
import app.coroutines.CoroutineContextFactory
import app.deps.ChatComponentDependencies
import app.flow.collect.ClientProvider
import grok.conversation.ConversationArgs
import slots.FiveSlots
import app.search.SearchComponentFactoryImpl
import app.search.SearchResultsComponentFactoryImpl
import search.SearchService
import app.deps.ComponentDependencies
import app.history.HistoryProvider
import app.historyui.HistoryComponentFactoryImpl
import app.provider.ValueSource
import app.sidepanel.SidePanelComponentFactoryImpl
import app.ui2.ListControllerProvider
import app.ui2.MainComponentFactoryImpl
import androidx.compose.ui.test.performClick
import app.grok.RootComponentFactoryImpl
import app.banner.ErrorBannerComponentFactoryImpl
import app.bindings.FactoryArguments
import app.inject.CachingProvider
import app.login.LoginComponentFactoryImpl
import app.media.MediaComponentFactoryImpl
import app.navigation.Conversation
import app.navigation.GrokLandingArgs
import app.params.ExtendedArguments
import app.root.RootDependencies
import app.standby.StandbyComponentFactoryImpl
import app.subscription.SuperGrokComponentFactoryImpl
import credentials.CredentialsProvider
import app.grok.modelPickerForTests
import app.history.ConversationHistoryRepository
import app.inject.InstanceProvider
import app.network.GrokGrpcService
import app.upload.FileUploadRepository
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser
import grok.conversation.ChatScreenDependencies
import grok.conversation.ConversationComponentFactoryImpl
import grok.conversation.GrokConversationRepoImpl
import grok.conversation.ShareLinkStore
import java.lang.reflect.Proxy
import history.HistoryDateFormatter
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import okhttp3.CookieJar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import session.AttachmentSessionProvider
import stubs.BackendStandIn
import util.AttachmentMessageUtil
import util.ExceptionMessageUtil

/** The conversation-and-history screen, built by its factory as the activity graph binds it. */
@RunWith(RobolectricTestRunner::class)
class ConversationAndHistoryTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = BackendStandIn().start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val service = GrokGrpcService("GrokTest/1.0", CookieJar.NO_COOKIES)

    @After fun stop() {
        backend.close()
        System.clearProperty(GrokGrpcService.BASE_URL_PROPERTY)
    }

    private inline fun <reified T> fake(crossinline answer: () -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer() } as T

    private val analytics = object : GrokAnalytics {
        override fun trackEvent(event: AnalyticsEvent, properties: Map<String, Any>?, value: Double?) {}
    }

    /** The input bar's controller, the chat's upload step. */
    private lateinit var input: app.input.InputController

    private fun controller(): GrokChatController {
        val options = StatsigOptions().apply { api = "http://127.0.0.1:9"; initTimeoutMs = 200; initRetryLimit = 0 }
        if (!Statsig.isInitialized()) runBlocking { Statsig.initialize(context as Application, "client-key", StatsigUser("test"), options) }
        val repository = GrokConversationRepoImpl(
            CoroutineScope(Dispatchers.Default), object : ClientProvider { override val client = service.chatClient() },
            modelPickerForTests(), analytics, ShareLinkStore(context), fake<AuthInitialisationUseCase> { null },
            fake<ConversationHistoryRepository> { emptyFlow<String>() },
        )
        val gates = fake<AnalyticsSink> { false }
        val uploads = FileUploadRepository(context, service, fake<AuthInitialisationUseCase> { null }, gates, analytics)
        input = app.input.InputController(context, uploads, coil3.ImageLoader(context), analytics)
        return GrokChatController(
            repository, uploads, input,
            analytics, { ExceptionMessageUtil() }, { AttachmentMessageUtil() }, object : AttachmentModelProvider {},
            object : AttachmentSessionProvider {
                override fun currentTierCode() = "free"
                override fun isCookiePresent() = true
            },
            gates, object : user.AnalyticsUserProvider {}, Dispatchers.Default,
        )
    }

    private fun homeFactory(chatController: GrokChatController): ConversationAndHistoryComponentFactoryImpl {
        val none = Provider<Any?> { null }
        // The top bar's model selector over the stand-in's models, its SuperGrok gate off.
        val picker = app.grok.modelPickerForTests(dispatcher = Dispatchers.IO)
        val gateOff = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.analytics.AnalyticsSink::class.java, GrokAnalytics::class.java)) { _, m, _ ->
            if (m.name == "isEnabled") false else null
        }
        val signedIn = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.credentials.CredentialsRepository::class.java)) { _, _, _ -> true }
            as app.credentials.CredentialsRepository
        val selector = app.modelselector.ModelSelectorController(picker, app.grok.GrokFeatures(), gateOff as app.analytics.AnalyticsSink, signedIn, Dispatchers.Main)
        // The conversation stops voice before each query; this voice controller never joins a room.
        val voice = app.voice.GrokVoiceController(context, CoroutineScope(Dispatchers.Main), analytics,
            app.voice2.VoiceRepository(context, service, fake<AuthInitialisationUseCase> { null }, analytics, gateOff, fake<agegating.AgeGatingRepository> { false }),
            service, chatController, signedIn, fake<grok.voice.rpc.RpcHandler> { null }, Unit)
        val conversationFactory = ConversationComponentFactoryImpl(
            ChatScreenDependencies(
                InstanceProvider.of(app.model.TopAppBarControllerFactory(ComponentDependencies(Provider { picker }, Provider { gateOff }, Provider { signedIn }, main))),
                Provider { selector }, none, Provider { chatController }, Provider { input },
                InstanceProvider.of(app.homeui.HomeComponentFactoryImpl(app.components.ComponentArguments(main, Provider { app.auth.AnonAuthService(service, analytics) }, Provider { signedIn }, Provider { analytics }, Provider { fake<AuthInitialisationUseCase> { null } }))),
                InstanceProvider.of(ChatComponentFactoryImpl(ChatComponentDependencies(Provider { chatController }, Provider { analytics }))),
                Provider { voice }, Provider { picker }, Provider { gateOff }, Provider { gateOff }, Provider { signedIn }, none, Provider { fake<history.HistoryRepository> { null } }, main,
            ),
        )
        val downloader = app.auth.MediaDownloader(context, signedIn, Dispatchers.Main, analytics)
        val history = app.sidepanel.historyComponentFactory(service, main, chatController, downloader, signedIn)
        val settings = app.settings.SettingsComponentFactoryImpl(app.deps.SettingsDependencies(null, null))
        val sidePanel = SidePanelComponentFactoryImpl(TripleArguments(InstanceProvider.of(history), InstanceProvider.of(settings), Provider { signedIn }))
        return ConversationAndHistoryComponentFactoryImpl(
            TripleArguments(InstanceProvider.of(conversationFactory), InstanceProvider.of(sidePanel), main),
        )
    }

    private val main = CoroutineContextFactory { Dispatchers.Main }

    @Test fun aTypedMessageIsSentToTheBackendAndItsAnswerShowsInTheChat() {
        val chatController = controller()
        val factory = homeFactory(chatController).dependencies
        // The root's callbacks, over a root stack of its own.
        val root = object : app.grok.ChatNavigationHost { override val navigator = com.arkivanov.decompose.router.stack.StackNavigation<app.grok.Config>() }
        val callbacks = FiveSlots(app.grok.ChatEventHandler(root, 0), app.grok.ChatEventHandler(root, 1), app.grok.ChatEventHandler(root, 2), null, null)
        val home = ConversationAndHistoryComponent(DefaultComponentContext(LifecycleRegistry()), ConversationArgs(null), callbacks,
            (factory.second as InstanceProvider).instance as ConversationComponentFactoryImpl, (factory.fourth as InstanceProvider).instance as SidePanelComponentFactoryImpl, Dispatchers.Main)

        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { home.Content(Modifier) }
        val input = compose.onNode(hasImeAction(ImeAction.Send))
        input.performTextInput("Hi there")
        input.performImeAction()
        compose.waitUntil(10_000) { shadowOf(android.os.Looper.getMainLooper()).idle(); chatController.viewState.value.let { !it.isStreaming && it.items.lastOrNull()?.content != null } }
        compose.onNodeWithText("You said: Hi there", substring = true).assertExists()
        assertEquals("Hi there", chatController.viewState.value.items.single().message.text)
    }

    @Test fun theRootOpensAConversationLinkOnTheHomeScreenWhichLoadsItsResponses() {
        val first = controller()
        first.sendMessage("Earlier question", null, emptySet())
        val done = { c: GrokChatController -> c.viewState.value.let { !it.isStreaming && it.items.lastOrNull()?.content != null } }
        compose.waitUntil(10_000) { done(first) }
        val id = first.viewState.value.conversationId!!

        val controller = controller()
        val signedIn = object : CredentialsProvider {
            override suspend fun fetchCredential() = null
            override fun hasCredentials() = true
        }
        val dependencies = RootDependencies().apply {
            conversationAndHistoryComponentFactory = InstanceProvider.of(homeFactory(controller))
            mediaComponentFactory = InstanceProvider.of(MediaComponentFactoryImpl(FactoryArguments()))
            loginComponentFactory = InstanceProvider.of(LoginComponentFactoryImpl(ExtendedArguments(null, null, null, null, null, null, null, null)))
            standbyComponentFactory = InstanceProvider.of(StandbyComponentFactoryImpl())
            superGrokComponentFactory = InstanceProvider.of(SuperGrokComponentFactoryImpl(ExtendedArguments(null, null, null, null, null, null, null, null)))
            errorBannerComponentFactory = InstanceProvider.of(ErrorBannerComponentFactoryImpl(
                TripleArguments(main, Provider { fake<AnalyticsSink> { false } }, Provider { signedIn })))
            credentialsRepository = CachingProvider.of(Provider { signedIn })
            config = Provider { fake<AnalyticsSink> { false } }
            chatController = CachingProvider.of(Provider { controller })
            mainContext = main
        }
        val root = RootComponentFactoryImpl(dependencies)
            .create(DefaultComponentContext(LifecycleRegistry()), GrokLandingArgs(Conversation(id)))

        val home = root.screen as ConversationAndHistoryComponent
        // The conversation opens its initial conversation in a coroutine on the main looper.
        compose.waitUntil(10_000) { shadowOf(android.os.Looper.getMainLooper()).idle(); home.chat!!.state.value.items.lastOrNull()?.content != null }
        assertEquals("Earlier question", home.chat!!.state.value.items.single().message.text)
    }
}
