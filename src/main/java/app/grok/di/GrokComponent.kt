/*
 * Wires up a graph of providers for one ComponentScope on top of an AppComponent, and exposes each
 * provider as a public field for other code to read. The init block builds them in dependency
 * order, passing earlier providers into the factories of later ones. Data flows from shared
 * services (credentials, gRPC channel, repositories) through controllers and screen component
 * factories up to the root. Analytics and auth initialisation are needed by providers built before
 * their own implementations, so each starts as an empty DelegateProvider and is bound once, midway
 * through init. The chain ends in rootGraphHolder, while stateHolder separately builds a root
 * Component lazily from the activity's launch data.
 */
package app.grok.di

import app.analytics.GrokServiceFactory
import app.analytics.VoiceRepositoryF
import app.analytics.ProfileProvider
import app.analytics.SatisfactionFactory
import app.args.TripleArguments
import app.auth.CompositeFactory
import app.auth.ServiceFactory
import app.banner.ErrorBannerComponentFactoryImpl
import app.bindings.DelegateProvider
import app.bindings.FactoryArguments
import app.chat.ChatComponentFactoryImpl
import app.chat.ChatControllerFactory
import app.components.ComponentArguments
import app.components.RootSettingsComponentFactoryImpl
import app.context.ContextFactory
import app.flow.collect.MultiLambdaFunction
import app.grok.Component
import app.conversation.ChatConversationProvider
import app.deps.ChatComponentDependencies
import app.deps.ComponentDependencies
import app.deps.SettingsDependencies
import app.dispatch.DispatcherProvider
import app.grok.ComponentHolder
import app.grok.FactoryAdapter
import app.grok.GrokFeaturesFactory
import app.grok.HolderFactory
import app.grok.ProviderAdapter
import app.grok.ProviderFactory
import app.grok.RootComponentFactoryImpl
import app.history.HistoryProvider
import app.historydeps.HistorySettingsDependencies
import app.historysettings.HistorySettingsComponentFactoryImpl
import app.historyui.HistoryComponentFactoryImpl
import app.home.ConversationAndHistoryComponentFactoryImpl
import app.homeui.HomeComponentFactoryImpl
import app.inject.BindingProvider
import app.inject.CachingProvider
import app.inject.ChatActionProvider
import app.inject.InstanceProvider
import app.inject.LazyProvider
import app.keyed.KeyedFactory
import app.launch.LaunchFactory
import app.login.LoginComponentFactoryImpl
import app.login.SessionCookieStorageFactory
import app.media.MediaComponentFactoryImpl
import app.model.TopAppBarControllerFactory
import app.params.ExtendedArguments
import app.root.RootDependencies
import app.rpc.RpcEventHandlerFactory
import app.scope.ComponentScope
import app.search.SearchComponentFactoryImpl
import app.search.SearchResultsComponentFactoryImpl
import app.settings.SettingsComponentFactoryImpl
import app.sidepanel.SidePanelComponentFactoryImpl
import app.standby.StandbyComponentFactoryImpl
import app.subscription.SuperGrokComponentFactoryImpl
import app.ui2.ListControllerProvider
import app.ui2.MainComponentFactoryImpl
import app.util.UtilFactory
import app.voice.VoiceControllerFactory
import app.wiring.KeyedProvider

import com.google.firebase.messaging.r_2

import grok.conversation.ChatScreenDependencies
import grok.conversation.ConversationComponentFactoryImpl

class GrokComponent(
    @JvmField val appComponent: AppComponent,
    scope: ComponentScope,
) {
    /** The root component, built from the activity's launch intent (MultiLambdaFunction kind 27). */
    val stateHolder: Component by lazy {
        // This runs on the first read of stateHolder, not at construction, so scope.activity must
        // be usable at that point. With Kotlin's default lazy, the result is computed once under a
        // lock and then reused. A missing intent passes null as the argument, and a result that is
        // not a Component fails the cast with ClassCastException.
        MultiLambdaFunction(27, scope.activity).invoke(scope.activity.intent?.data) as Component
    }

    @JvmField val credentialsRepository: BindingProvider
    @JvmField val coroutineScope: InstanceProvider
    @JvmField val grpcChannel: BindingProvider
    @JvmField val grpcService: BindingProvider
    /**
     * grokAnalytics and authInitialisationUseCase are created empty and handed to many providers
     * before their delegates are set later in init.
     */
    @JvmField val grokAnalytics: DelegateProvider
    @JvmField val authInitialisationUseCase: DelegateProvider
    @JvmField val grokModelRepo: BindingProvider
    @JvmField val shareConversationRepo: BindingProvider
    @JvmField val conversationHistoryRepo: BindingProvider
    @JvmField val grokConversationRepo: BindingProvider
    @JvmField val fileUploadRepository: BindingProvider
    @JvmField val inputController: BindingProvider
    @JvmField val exceptionMessageUtil: BindingProvider
    @JvmField val attachmentMessageUtil: BindingProvider
    @JvmField val grokChatActionController: ChatActionProvider
    @JvmField val grokSettings: BindingProvider
    @JvmField val chatController: BindingProvider
    @JvmField val userSatisfactionUseCase: BindingProvider
    @JvmField val authService: BindingProvider
    @JvmField val topAppBarControllerProvider: InstanceProvider
    @JvmField val grokFeatures: BindingProvider
    @JvmField val modelSelectorController: BindingProvider
    @JvmField val ageGatingRepository: BindingProvider
    @JvmField val homeComponentFactory: InstanceProvider
    @JvmField val chatComponentFactory: InstanceProvider
    @JvmField val grokVoiceRepo: BindingProvider
    @JvmField val rpcEventHandler: BindingProvider
    @JvmField val grokVoiceController: BindingProvider
    /** FcmTokenRepository (ProviderFactory kind 4); GrokMessagingService hands new tokens to it. */
    @JvmField val fcmTokenRepository: BindingProvider
    @JvmField val conversationComponentFactory: InstanceProvider
    @JvmField val dateFormatter: BindingProvider
    @JvmField val conversationControllerProvider: ListControllerProvider
    @JvmField val mediaHistoryRepo: BindingProvider
    @JvmField val mediaControllerProvider: ListControllerProvider
    @JvmField val downloader: BindingProvider
    @JvmField val mainComponentFactory: InstanceProvider
    @JvmField val searchComponentFactory: InstanceProvider
    @JvmField val historyComponentFactory: InstanceProvider
    @JvmField val rootSettingsComponentFactory: InstanceProvider
    @JvmField val conversationAndHistoryComponentFactory: InstanceProvider
    @JvmField val mediaComponentFactory: InstanceProvider
    @JvmField val sessionCookieStorage: BindingProvider
    @JvmField val loginComponentFactory: InstanceProvider
    @JvmField val standbyComponentFactory: InstanceProvider
    @JvmField val superGrokComponentFactory: InstanceProvider
    @JvmField val errorBannerComponentFactory: InstanceProvider
    /**
     * This is the outermost link of the wrapper chain built at the end of init, and no other field
     * here depends on it.
     */
    @JvmField val rootGraphHolder: InstanceProvider

    init {
        // The main dispatcher is read once here, so the same DispatcherProvider goes to every
        // controller and component factory below.
        val mainContext: DispatcherProvider = appComponent.mainContext

        // === Shared services ===
        credentialsRepository = CachingProvider.of(ContextFactory(appComponent.context, 0))
        // This wraps the constructor's scope. Providers given coroutineScope get it, rather than
        // appComponent.scope or appComponent.coroutineContext, which voiceSatisfactionUseCase and
        // downloader use instead.
        coroutineScope = InstanceProvider.of(scope)
        grpcChannel = CachingProvider.of(ServiceFactory(appComponent.userAgent, credentialsRepository))
        // grpcService is built from grpcChannel, which itself needs credentialsRepository and the
        // user agent, so these three must keep this order.
        grpcService = CachingProvider.of(DelegateProvider(grpcChannel, 2))

        // Analytics and auth are bound later, once the providers they depend on exist
        grokAnalytics = DelegateProvider()
        authInitialisationUseCase = DelegateProvider()

        // === Models list for Grok ===
        grokModelRepo = CachingProvider.of(
            ProviderFactory(credentialsRepository, grokAnalytics, grpcService, authInitialisationUseCase, grokAnalytics),
        )
        shareConversationRepo = CachingProvider.of(ContextFactory(appComponent.context, 1))
        // This uses the same HistoryProvider type as mediaHistoryRepo with the same first four
        // arguments; only the trailing integer differs (0 here, 1 there).
        conversationHistoryRepo = CachingProvider.of(
            HistoryProvider(grpcService, grokAnalytics, authInitialisationUseCase, coroutineScope, 0),
        )

        // === Shared components between Voice/Text Chat ===
        grokConversationRepo = CachingProvider.of(
            ChatConversationProvider(
                coroutineScope,
                grpcService,
                grokModelRepo,
                grokAnalytics,
                shareConversationRepo,
                authInitialisationUseCase,
                conversationHistoryRepo,
            ),
        )
        // grokAnalytics fills two parameter slots here, as in many factories below. The one
        // DelegateProvider also serves as both analytics and config in the history settings and
        // root dependencies.
        fileUploadRepository = CachingProvider.of(
            ProviderFactory(appComponent.context, grpcService, authInitialisationUseCase, grokAnalytics, grokAnalytics),
        )
        // This is built with LazyProvider rather than CachingProvider, like
        // modelSelectorController. It takes fileUploadRepository, so that field must be assigned
        // first.
        inputController = LazyProvider.of(
            ProviderFactory(appComponent.context, appComponent.imageLoader, fileUploadRepository, grokAnalytics, mainContext),
        )
        exceptionMessageUtil = CachingProvider.of(UtilFactory(appComponent.context, credentialsRepository, grokAnalytics))
        attachmentMessageUtil = CachingProvider.of(ContextFactory(appComponent.context, 10))
        grokChatActionController = ChatActionProvider(grokAnalytics)
        grokSettings = CachingProvider.of(ContextFactory(appComponent.context, 9))

        // chatController draws on the conversation, upload, input, settings and model providers
        // above. It is later passed into the analytics implementation, the voice controller and
        // the conversation, search, main and root wiring, so it must be assigned before all of
        // them.
        chatController = CachingProvider.of(
            ChatControllerFactory(
                grokConversationRepo,
                fileUploadRepository,
                inputController,
                grokAnalytics,
                exceptionMessageUtil,
                attachmentMessageUtil,
                grokChatActionController,
                grokSettings,
                grokAnalytics,
                grokModelRepo,
                mainContext,
            ),
        )
        // This uses this component's coroutineScope and a trailing 0, whereas
        // voiceSatisfactionUseCase uses appComponent.scope and 1.
        userSatisfactionUseCase = CachingProvider.of(SatisfactionFactory(appComponent.context, coroutineScope, 0))

        // === Analytics ===
        val profileProvider = CachingProvider.of(ProfileProvider.INSTANCE)
        // The analytics implementation needs chatController, and chatController already holds
        // grokAnalytics. The cycle is closed by binding this implementation into the placeholder
        // instead of passing it in directly.
        val grokAnalyticsImpl = CachingProvider.of(
            GrokServiceFactory(
                coroutineScope,
                appComponent.context,
                chatController,
                credentialsRepository,
                userSatisfactionUseCase,
                profileProvider,
            ),
        )
        // This guards against binding twice: a delegate that is already present throws
        // IllegalStateException, so the assignment below succeeds only once per DelegateProvider.
        if (grokAnalytics.delegate != null) {
            throw IllegalStateException()
        }
        // From here on, grokAnalytics forwards to grokAnalyticsImpl. Every provider built earlier
        // already holds the placeholder object and needs no rewiring.
        grokAnalytics.delegate = grokAnalyticsImpl

        // === Auth ===
        authService = CachingProvider.of(ServiceFactory(grpcService, grokAnalytics))
        // This depends on authService, which itself takes grokAnalytics. grokModelRepo, the
        // conversation and history repositories and others already hold the
        // authInitialisationUseCase placeholder, so it too is bound after the fact.
        val authInitialisationUseCaseImpl = CachingProvider.of(
            CompositeFactory(appComponent.context, credentialsRepository, grokAnalytics, authService),
        )
        // This is the same once-only guard as for grokAnalytics.
        if (authInitialisationUseCase.delegate != null) {
            throw IllegalStateException()
        }
        authInitialisationUseCase.delegate = authInitialisationUseCaseImpl

        // === Top-level App bar and screen info ===
        topAppBarControllerProvider = InstanceProvider.of(
            TopAppBarControllerFactory(
                ComponentDependencies(grokModelRepo, grokAnalytics, credentialsRepository, mainContext),
            ),
        )
        grokFeatures = CachingProvider.of(GrokFeaturesFactory.INSTANCE)
        modelSelectorController = LazyProvider.of(
            ProviderFactory(grokModelRepo, grokFeatures, grokAnalytics, credentialsRepository, mainContext),
        )
        // ageGatingRepository must be assigned before grokVoiceRepo and
        // conversationComponentFactory, because both take it.
        ageGatingRepository = CachingProvider.of(ContextFactory(appComponent.context, 8))

        // === Main Screen components ===
        homeComponentFactory = InstanceProvider.of(
            HomeComponentFactoryImpl(
                ComponentArguments(mainContext, authService, credentialsRepository, grokAnalytics, authInitialisationUseCase),
            ),
        )

        // === Conversation components ===
        chatComponentFactory = InstanceProvider.of(
            ChatComponentFactoryImpl(ChatComponentDependencies(chatController, grokAnalytics)),
        )

        // === Voice Chat components ===
        grokVoiceRepo = CachingProvider.of(
            VoiceRepositoryF(
                appComponent.context,
                grpcService,
                authInitialisationUseCase,
                grokAnalytics,
                grokAnalytics,
                ageGatingRepository,
            ),
        )
        rpcEventHandler = CachingProvider.of(RpcEventHandlerFactory.INSTANCE)
        val voiceSatisfactionUseCase = CachingProvider.of(
            SatisfactionFactory(appComponent.context, appComponent.scope, 1),
        )
        // The voice controller combines the voice repository, the RPC event handler and
        // chatController, so text and voice paths share one chatController provider.
        grokVoiceController = CachingProvider.of(
            VoiceControllerFactory(
                appComponent.context,
                coroutineScope,
                grokAnalytics,
                grokVoiceRepo,
                grpcService,
                chatController,
                credentialsRepository,
                rpcEventHandler,
                voiceSatisfactionUseCase,
            ),
        )
        // This is assigned before conversationComponentFactory, which receives it among its
        // dependencies.
        fcmTokenRepository = CachingProvider.of(
            ProviderFactory(appComponent.context, authInitialisationUseCase, grpcService, grokAnalytics, coroutineScope),
        )

        // === Conversation screen components ===
        conversationComponentFactory = InstanceProvider.of(
            ConversationComponentFactoryImpl(
                ChatScreenDependencies(
                    topAppBarControllerProvider,
                    modelSelectorController,
                    ageGatingRepository,
                    chatController,
                    inputController,
                    homeComponentFactory,
                    chatComponentFactory,
                    grokVoiceController,
                    grokModelRepo,
                    grokAnalytics,
                    grokAnalytics,
                    credentialsRepository,
                    fcmTokenRepository,
                    conversationHistoryRepo,
                    mainContext,
                ),
            ),
        )

        // === History and Conversation components ===
        dateFormatter = CachingProvider.of(ContextFactory(appComponent.context, 7))
        // ListControllerProvider is constructed directly, not through CachingProvider or
        // InstanceProvider. It pairs a history repository with the shared dateFormatter and main
        // dispatcher, as mediaControllerProvider does below.
        conversationControllerProvider = ListControllerProvider(
            conversationHistoryRepo,
            dateFormatter,
            mainContext,
        )
        // This differs from conversationHistoryRepo only in the trailing integer.
        mediaHistoryRepo = CachingProvider.of(
            HistoryProvider(grpcService, grokAnalytics, authInitialisationUseCase, coroutineScope, 1),
        )
        mediaControllerProvider = ListControllerProvider(
            mediaHistoryRepo,
            dateFormatter,
            mainContext,
        )
        // This uses appComponent.coroutineContext rather than this component's coroutineScope. The
        // same downloader provider goes into both mainArguments and mediaArguments.
        downloader = CachingProvider.of(
            CompositeFactory(appComponent.context, credentialsRepository, appComponent.coroutineContext, grokAnalytics),
        )

        // The FactoryArguments slots are filled by field assignment, all before
        // MainComponentFactoryImpl receives the object. mediaArguments below reuses the same slots
        // for different contents.
        val mainArguments = FactoryArguments()
        mainArguments.first = conversationControllerProvider
        mainArguments.second = mediaControllerProvider
        mainArguments.third = downloader
        mainArguments.fourth = chatController
        mainArguments.mainContext = mainContext
        mainComponentFactory = InstanceProvider.of(MainComponentFactoryImpl(mainArguments))

        // === History screen components ===
        val searchRepository = CachingProvider.of(UtilFactory(grpcService, grokAnalytics, authInitialisationUseCase))
        val searchResultsComponentFactory = InstanceProvider.of(
            SearchResultsComponentFactoryImpl(TripleArguments(dateFormatter, searchRepository, mainContext)),
        )
        searchComponentFactory = InstanceProvider.of(
            SearchComponentFactoryImpl(
                TripleArguments(searchResultsComponentFactory, chatController, mainContext),
            ),
        )
        historyComponentFactory = InstanceProvider.of(
            HistoryComponentFactoryImpl(
                ComponentDependencies(mainContext, mainComponentFactory, searchComponentFactory, credentialsRepository),
            ),
        )

        // === Settings components ===
        rootSettingsComponentFactory = InstanceProvider.of(
            RootSettingsComponentFactoryImpl(
                ComponentArguments(grokAnalytics, grokAnalytics, credentialsRepository, grokSettings, mainContext),
            ),
        )
        // settingsRepository and historySettingsComponentFactory stay local, reachable only
        // through settingsComponentFactory and the side panel built from it.
        val settingsRepository = CachingProvider.of(
            CompositeFactory(authInitialisationUseCase, grpcService, grokAnalytics, grokAnalytics),
        )
        // These fields are filled one by one before HistorySettingsComponentFactoryImpl receives
        // the object. Both the conversation and the media history repositories go in, so both are
        // available to it.
        val historySettingsDependencies = HistorySettingsDependencies()
        historySettingsDependencies.conversationHistoryRepo = conversationHistoryRepo
        historySettingsDependencies.mediaHistoryRepo = mediaHistoryRepo
        historySettingsDependencies.settingsRepository = settingsRepository
        historySettingsDependencies.credentialsRepository = credentialsRepository
        historySettingsDependencies.analytics = grokAnalytics
        historySettingsDependencies.config = grokAnalytics
        historySettingsDependencies.mainImmediateContext = mainContext
        val historySettingsComponentFactory = InstanceProvider.of(
            HistorySettingsComponentFactoryImpl(historySettingsDependencies),
        )
        val settingsComponentFactory = InstanceProvider.of(
            SettingsComponentFactoryImpl(
                SettingsDependencies(rootSettingsComponentFactory, historySettingsComponentFactory),
            ),
        )
        // The side panel nests the history and settings factories.
        // conversationAndHistoryComponentFactory then pairs it with conversationComponentFactory,
        // and rootDependencies later takes the result.
        val sidePanelComponentFactory = InstanceProvider.of(
            SidePanelComponentFactoryImpl(
                TripleArguments(historyComponentFactory, settingsComponentFactory, credentialsRepository),
            ),
        )
        conversationAndHistoryComponentFactory = InstanceProvider.of(
            ConversationAndHistoryComponentFactoryImpl(
                TripleArguments(conversationComponentFactory, sidePanelComponentFactory, mainContext),
            ),
        )

        // === Media components ===
        val mediaArguments = FactoryArguments()
        // This puts the downloader first and appComponent.context second, unlike mainArguments,
        // which holds the two list controller providers in those slots.
        mediaArguments.first = downloader
        mediaArguments.second = appComponent.context
        mediaArguments.third = credentialsRepository
        mediaArguments.fourth = grokAnalytics
        mediaArguments.mainContext = mainContext
        mediaComponentFactory = InstanceProvider.of(MediaComponentFactoryImpl(mediaArguments))

        // === Login components ===
        sessionCookieStorage = CachingProvider.of(SessionCookieStorageFactory.INSTANCE)
        // This is a local ContextFactory provider that only the login factory receives.
        val loginContextProvider = CachingProvider.of(ContextFactory(appComponent.context, 2))
        loginComponentFactory = InstanceProvider.of(
            LoginComponentFactoryImpl(
                ExtendedArguments(
                    authService,
                    credentialsRepository,
                    authInitialisationUseCase,
                    sessionCookieStorage,
                    grokAnalytics,
                    grokAnalytics,
                    mainContext,
                    loginContextProvider,
                ),
            ),
        )

        // The standby factory is the only component factory here built with no dependencies.
        standbyComponentFactory = InstanceProvider.of(StandbyComponentFactoryImpl())

        superGrokComponentFactory = InstanceProvider.of(
            SuperGrokComponentFactoryImpl(
                ExtendedArguments(
                    appComponent.context,
                    mainContext,
                    grpcService,
                    authService,
                    credentialsRepository,
                    grokAnalytics,
                    grokAnalytics,
                    authInitialisationUseCase,
                ),
            ),
        )

        // === Error Banner ===
        errorBannerComponentFactory = InstanceProvider.of(
            ErrorBannerComponentFactoryImpl(TripleArguments(mainContext, grokAnalytics, credentialsRepository)),
        )

        // === App root ===
        val rootDependencies = RootDependencies()
        // RootDependencies gathers the top-level screen factories plus credentials, config
        // (grokAnalytics), chatController and the dispatcher. Every factory it takes must already
        // be assigned.
        rootDependencies.conversationAndHistoryComponentFactory = conversationAndHistoryComponentFactory
        rootDependencies.mediaComponentFactory = mediaComponentFactory
        rootDependencies.loginComponentFactory = loginComponentFactory
        rootDependencies.standbyComponentFactory = standbyComponentFactory
        rootDependencies.superGrokComponentFactory = superGrokComponentFactory
        rootDependencies.errorBannerComponentFactory = errorBannerComponentFactory
        rootDependencies.credentialsRepository = credentialsRepository
        rootDependencies.config = grokAnalytics
        rootDependencies.chatController = chatController
        rootDependencies.mainContext = mainContext
        // From here, each line wraps the previous provider in one more layer. The order is: root
        // factory, KeyedFactory in FactoryAdapter, KeyedProvider in ProviderAdapter,
        // ComponentHolder in HolderFactory, r_2 arguments, LaunchFactory, and finally a
        // ComponentHolder in EntryFactory.
        val appRootComponentFactory = InstanceProvider.of(RootComponentFactoryImpl(rootDependencies))
        val adaptedFactory = InstanceProvider.of(FactoryAdapter(KeyedFactory(16, appRootComponentFactory)))
        val adaptedProvider = InstanceProvider.of(ProviderAdapter(KeyedProvider(14, adaptedFactory)))
        val holderFactory = InstanceProvider.of(HolderFactory(ComponentHolder(adaptedProvider)))
        // This combines the holder chain with the dispatcher and both once-bound delegates. The
        // launch layer therefore reaches auth initialisation and analytics as well as the screen
        // tree.
        val launchArguments = r_2(mainContext, authInitialisationUseCase, holderFactory, grokAnalytics, 11)
        val launchFactory = InstanceProvider.of(LaunchFactory(launchArguments))
        // Only this last link is stored as a field; the intermediate wrappers stay local to init.
        rootGraphHolder = InstanceProvider.of(EntryFactory(ComponentHolder(launchFactory)))
    }
}
