/*
 * Builds the components of a navigation tree, plus a few unrelated two-argument calls, from one
 * function-reference class whose selector picks what invoke does. Most branches are child
 * factories: they take a config and a ChildContext, cast the bound receiver to the parent
 * component, unwrap that parent's factory dependencies by position, construct the child, and wrap
 * it in the child or slot type the parent expects. Selector 3 builds RootComponent from an
 * AppHost; selector 2 builds root children; 7 builds home children; 5 builds chat children; 9
 * builds drawer panes; 10 and 12 build pane contents; 11 builds overlays. Callbacks flow downward:
 * each parent packs its own callbacks into positional containers, and the child branch reads them
 * back by slot index. The file-level suppression lets this code reach members that would otherwise
 * not be visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.wiring

import account.AccountService
import account.AccountStore
import actions.ActionPair
import android.content.Context
import backnav.BackReference
import bindings.BindingLambda
import bindings.CallbackSlots
import bindings.FourSlots
import bindings.PairBinding
import callbacks.IndexedCallback
import callbackset.CallbackSet
import catalog.CatalogService
import chat.ChatAction
import chat.ChatArgs
import chat.ChatComponent
import chat.ChatComponentFactory
import chat.ChatConfig
import chat.ChatConversationConfig
import chat.ChatPanelConfig
import chat.conversationFactory
import chat.panelFactory
import chat.ConversationChatSlot
import chat.EmptyChatSlot
import component.ChildContext
import content.ContentService
import app.chat.ChatMessageComponent as ConversationComponent
import conversation.ConversationLoader
import conversation.load
import conversation.stateSource
import conversation.ConversationRepository
import conversation.ConversationState
import core.CoreService
import core.CoreStore
import detail.DetailComponent
import detail.DetailComponentFactory
import dispatch.WorkContext
import drawer.DrawerAction
import drawer.DrawerComponent
import drawer.DrawerComponentFactory
import drawer.DrawerPaneConfig
import drawer.PrimaryPaneChild
import drawer.PrimaryPaneConfig
import drawer.SecondaryPaneChild
import drawer.SecondaryPaneConfig
import focusstate.FocusDirection
import gate.AccessGate
import grok.conversation.workspaceStoreProvider
import grok.conversation.usageServiceProvider
import grok.conversation.panelServiceProvider
import grok.conversation.conversationRepositoryProvider
import grok.conversation.voiceController
import grok.conversation.sharedStateProvider
import grok.conversation.coreStoreProvider
import grok.conversation.coreServiceProvider
import grok.conversation.trackerProvider
import grok.conversation.shareServiceProvider
import grok.conversation.catalogServiceProvider
import grok.conversation.workContextProvider
import geometry.BoundsRect
import home.ChatChild
import home.ChatChildConfig
import home.DrawerChild
import home.DrawerChildConfig
import home.HomeAction
import home.HomeArgs
import home.HomeChildConfig
import home.HomeComponent
import home.HomeComponentFactory
import home.HomeEventCallback
import home.HomeResultCallback
import host.ComponentContent
import info.InfoComponent
import info.InfoComponentFactory
import inject.InstanceHolder
import inject.LazyHolder
import kotlin.jvm.internal.FunctionReferenceImpl
import launch.LaunchConfig
import launch.MainLaunchConfig
import listing.ControllerProvider
import listing.ListingComponent
import listing.ListingComponentFactory
import logging.AppLogger
import logging.sinks
import login.LoginComponent
import login.LoginComponentFactory
import login.LoginService
import media.MediaComponent
import media.MediaComponentFactory
import media.MediaService
import overlay.OverlayChild
import overlay.OverlayConfig
import overlay.OverlayHost
import owner.OwnerNode
import owner.moveFocus
import panel.PanelComponent
import panel.PanelService
import plan.PlanComponent
import plan.PlanComponentFactory
import primary.ListingConfig
import primary.ListingSlot
import primary.PaneFunctionReference
import primary.PrimaryConfig
import primary.PrimaryPaneComponent
import primary.PrimaryPaneComponentFactory
import primary.SearchConfig
import primary.SearchSlot
import refs.CallbackFunctionReference
import root.AppHost
import root.argument
import root.HomeChild
import root.HomeConfig
import root.InfoChild
import root.InfoConfig
import root.LoginChild
import root.LoginConfig
import root.MediaChild
import root.MediaConfig
import root.OverlayComponent
import root.OverlayDependency
import root.RootAction
import root.RootCallback
import root.RootComponent
import root.RootComponentFactory
import root.RootComposableSingletons
import root.RootConfig
import root.RootSharedState
import root.SourceChild
import root.SourceConfig
import rootui.RootContent
import scoped.ScopedProvider
import search.SearchComponent
import search.SearchComponentFactory
import search.SearchRepository
import secondary.DetailConfig
import secondary.DetailService
import secondary.DetailSlot
import secondary.PlanConfig
import secondary.PlanSlot
import secondary.SecondaryConfig
import secondary.SecondaryPaneComponent
import secondary.SecondaryPaneComponentFactory
import session.SessionController
import sharing.ShareService
import slots.CachedProvider
import slots.FiveSlots
import source.SourceComponent
import source.SourceComponentFactory
import stackref.StackReference
import supply.ValueSupplier
import text.TextPairFunction
import tracking.Tracker
import ui.ComposableBlock
import usage.UsageService
import usage.UsageStore
import workspace.WorkspaceStore

/**
 * A two-argument function whose behaviour is picked by selector. Each branch casts the bound
 * receiver and both arguments to fixed types, so pairing a selector with the wrong receiver or
 * argument types fails with a ClassCastException. Any other selector falls back to the same string
 * combine as selector 0. The library bodies R8 had merged in as selectors 1, 4 and 6
 * (kotlinx-serialization's element marker, Compose's focusable node and staggered grid lanes) are
 * dropped: they wrote the libraries' private members, and the libraries run their own.
 */
class ComponentFactoryReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val selector: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function2<Any?, Any?, Any?> {
    /** Returns whatever the chosen branch builds. */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // The selector is fixed per instance, so the branch is chosen once at construction; the
        // receiver that each branch casts comes from the FunctionReferenceImpl base, so the
        // selector and the receiver must be paired when the reference is created.
        when (selector) {
            0 -> {
                // This branch never reads the receiver, so a reference built for selector 0 may
                // carry any receiver, including null.
                return TextPairFunction.combine(p1 as String, p2 as String)
            }

            // Child factory for RootComponent's stack: the first argument is the stack entry's
            // config, and the second is the per-child context that the new component is built with
            // and keeps.
            2 -> {
                val navigation = p1 as RootConfig
                val componentContext = p2 as ChildContext
                // Every root child below draws its factory, navigator or callbacks from this root,
                // so the receiver must be the RootComponent that owns the stack.
                val root = this.receiver as RootComponent

                // The when expression is the return value, so each RootConfig subtype needs a
                // branch here; a new config subtype needs a matching case that returns its child
                // wrapper.
                return when (navigation) {
                    is HomeConfig -> {
                        // The stack entry's argument is carried into HomeArgs, so a home screen
                        // recreated from the same config gets the same argument.
                        val homeArgs = HomeArgs(navigation.argument)
                        // All five callbacks hold root, so events raised anywhere in the home
                        // subtree reach the root component; the integers only distinguish
                        // instances bound to the same root.
                        val customerInfoHolder = RootCallback(root, 0)
                        val customerInfoComposeHolder = RootCallback(root, 1)
                        val priceListComposeHolder = RootCallback(root, 2)
                        val channel = RootAction(root, 0)
                        val channelCompose = RootAction(root, 1)
                        // FiveSlots is positional: consumers read callbacks back by first through
                        // fifth, so reordering these arguments changes which handler each slot
                        // delivers without any compile error.
                        val entitlementChannel =
                            FiveSlots(
                                customerInfoHolder,
                                customerInfoComposeHolder,
                                priceListComposeHolder,
                                channel,
                                channelCompose,
                            )
                        // Dependencies are an untyped tuple; each slot is cast to its holder kind
                        // and then to the value type, so a wrong position or a wrong holder kind
                        // throws ClassCastException only when this config is navigated to.
                        val homeDependencies = root.homeFactory.dependencies
                        val chatRoute = (homeDependencies.first as InstanceHolder).instance as ChatComponentFactory
                        val dispatchersManager = (homeDependencies.second as InstanceHolder).instance as DrawerComponentFactory
                        // The work context is resolved through the scoped provider's get() each
                        // time a home child is created here.
                        val type = (homeDependencies.third as ScopedProvider).get() as WorkContext
                        val homeComponent =
                            HomeComponent(
                                componentContext,
                                homeArgs,
                                entitlementChannel,
                                chatRoute,
                                dispatchersManager,
                                type,
                            )
                        // The root stack expects a child wrapper, not the bare component, so the
                        // branch result is HomeChild.
                        HomeChild(homeComponent)
                    }

                    is MediaConfig -> {
                        // Back handling for media is bound to the root's navigator rather than to
                        // the media component, so going back from media pops the root stack.
                        val backNavHandler = root.navigation
                        // An arity-0 function reference bound to the navigator, naming the pop
                        // overload that takes a completion callback by its JVM signature; the
                        // class literal is passed as owner and the trailing flags as given.
                        val onBackExpanded =
                            StackReference(
                                0,
                                backNavHandler,
                                c6.f_2::class.java,
                                "pop",
                                "pop(Lcom/arkivanov/decompose/router/stack/StackNavigator;Lkotlin/jvm/functions/Function1;)V",
                                1,
                                1,
                            )
                        val mediaFactory = root.mediaFactory
                        val media = navigation.media
                        // Media dependencies are read from the first four positional slots plus
                        // the mainContext slot, and the order of the constructor arguments below
                        // must match MediaComponent's parameters.
                        val mediaDependencies = mediaFactory.dependencies
                        val anonUserUseCase = (mediaDependencies.first as ValueSupplier).get() as MediaService
                        val authStorage = (mediaDependencies.second as InstanceHolder).instance as Context
                        val authFlow = (mediaDependencies.third as ValueSupplier).get() as Tracker
                        val callback = (mediaDependencies.fourth as CachedProvider).get() as CoreService
                        // The work context for media comes from the named mainContext slot, not
                        // from a numbered position.
                        val type = (mediaDependencies.mainContext as ScopedProvider).get() as WorkContext
                        val mediaComponent =
                            MediaComponent(
                                componentContext,
                                media,
                                onBackExpanded,
                                anonUserUseCase,
                                authStorage,
                                authFlow,
                                callback,
                                type,
                            )
                        MediaChild(mediaComponent)
                    }

                    is LoginConfig -> {
                        // The login result callback is bound to root, so the outcome of login is
                        // delivered to the root component.
                        val loginCallback = BindingLambda(17, root)
                        val loginFactory = root.loginFactory
                        val loginArgs = navigation.loginArgs
                        // The first login slot is not read; slots second through ninth feed
                        // LoginComponent in constructor order after the context, args and
                        // callback.
                        val loginDependencies = loginFactory.dependencies
                        val accountService = (loginDependencies.second as ValueSupplier).get() as AccountService
                        val tracker = (loginDependencies.third as ValueSupplier).get() as Tracker
                        val accountStore = (loginDependencies.fourth as CachedProvider).get() as AccountStore
                        val loginService = (loginDependencies.fifth as ValueSupplier).get() as LoginService
                        val coreService = (loginDependencies.sixth as CachedProvider).get() as CoreService
                        val coreStore = (loginDependencies.seventh as CachedProvider).get() as CoreStore
                        val workContext = (loginDependencies.eighth as ScopedProvider).get() as WorkContext
                        // The access gate is the only login dependency resolved through a
                        // LazyHolder; the cast to the holder kind must match how the slot was
                        // filled.
                        val accessGate = (loginDependencies.ninth as LazyHolder).get() as AccessGate
                        val childFactory =
                            LoginComponent(
                                componentContext,
                                loginArgs,
                                loginCallback,
                                accountService,
                                tracker,
                                accountStore,
                                loginService,
                                coreService,
                                coreStore,
                                workContext,
                                accessGate,
                            )
                        LoginChild(childFactory)
                    }

                    is InfoConfig -> {
                        // Info needs no dependencies or callbacks, so it is the only root child
                        // built from the context alone; nothing on InfoConfig is read.
                        val infoComponent = InfoComponent(componentContext)
                        InfoChild(infoComponent)
                    }

                    is SourceConfig -> {
                        // The source callback is bound to root, so source events return to the
                        // root component.
                        val sourceCallback = IndexedCallback(16, root)
                        val sourceFactory = root.sourceFactory
                        val source = navigation.source
                        // As with login, the first source slot is skipped; second through ninth
                        // are unwrapped and passed in constructor order, with the config's source
                        // placed after the callback.
                        val sourceDependencies = sourceFactory.dependencies
                        val context = (sourceDependencies.second as InstanceHolder).instance as Context
                        val workContext = (sourceDependencies.third as ScopedProvider).get() as WorkContext
                        val contentService = (sourceDependencies.fourth as ValueSupplier).get() as ContentService
                        val accountService = (sourceDependencies.fifth as ValueSupplier).get() as AccountService
                        val tracker = (sourceDependencies.sixth as ValueSupplier).get() as Tracker
                        val coreService = (sourceDependencies.seventh as CachedProvider).get() as CoreService
                        val coreStore = (sourceDependencies.eighth as CachedProvider).get() as CoreStore
                        val accountStore = (sourceDependencies.ninth as CachedProvider).get() as AccountStore
                        val childFactory =
                            SourceComponent(
                                componentContext,
                                sourceCallback,
                                source,
                                context,
                                workContext,
                                contentService,
                                accountService,
                                tracker,
                                coreService,
                                coreStore,
                                accountStore,
                            )
                        SourceChild(childFactory)
                    }
                }
            }

            // Top of the tree: the receiver is the AppHost, the first argument the launch config,
            // and the result a ComponentContent rather than a child wrapper.
            3 -> {
                val launchConfig = p1 as LaunchConfig
                val componentContext = p2 as ChildContext
                val appHost = this.receiver as AppHost
                return when (launchConfig) {
                    is MainLaunchConfig -> {
                        // The root factory is pulled from the host's binding graph on each call,
                        // then its ten dependency slots are unwrapped in order to match
                        // RootComponent's constructor.
                        val rootFactory =
                            (appHost.graph.bindings.rootComponentFactory as InstanceHolder).instance as RootComponentFactory
                        val dependencies = rootFactory.dependencies
                        // The home, media, login and source factory types read here match the
                        // kinds that selector 2 later reads back from the root as homeFactory,
                        // mediaFactory, loginFactory and sourceFactory.
                        val homeFactory = (dependencies.first as InstanceHolder).instance as HomeComponentFactory
                        val mediaFactory = (dependencies.second as InstanceHolder).instance as MediaComponentFactory
                        val loginFactory = (dependencies.third as InstanceHolder).instance as LoginComponentFactory
                        val infoFactory = (dependencies.fourth as InstanceHolder).instance as InfoComponentFactory
                        val sourceFactory = (dependencies.fifth as InstanceHolder).instance as SourceComponentFactory
                        val sessionController = (dependencies.sixth as InstanceHolder).instance as SessionController
                        val tracker = (dependencies.seventh as ValueSupplier).get() as Tracker
                        val coreStore = (dependencies.eighth as CachedProvider).get() as CoreStore
                        val conversationLoader = (dependencies.ninth as ValueSupplier).get() as ConversationLoader
                        // The tenth slot supplies the work context through a scoped provider, like
                        // the other branches that take a WorkContext.
                        val workContext = (dependencies.tenth as ScopedProvider).get() as WorkContext
                        val rootComponent =
                            RootComponent(
                                componentContext,
                                launchConfig,
                                homeFactory,
                                mediaFactory,
                                loginFactory,
                                infoFactory,
                                sourceFactory,
                                sessionController,
                                tracker,
                                coreStore,
                                conversationLoader,
                                workContext,
                            )
                        RootComposableSingletons.content
                        // The root component is wrapped in its composable UI, and ComponentContent
                        // pairs the component with that block so the host gets both logic and
                        // content from one call.
                        val rootContent = RootContent(rootComponent)
                        val content = ComposableBlock(rootContent, true, -642449991)
                        ComponentContent(rootComponent, content)
                    }
                }
            }

            // Child factory for ChatComponent's child slot; the receiver must be the ChatComponent
            // that owns the slot.
            5 -> {
                val chatConfig = p1 as ChatConfig
                val componentContext = p2 as ChildContext
                val chat = this.receiver as ChatComponent
                return when (chatConfig) {
                    is ChatPanelConfig -> {
                        // Unlike most factories here, the panel dependencies are read with get()
                        // directly on each slot, with no holder-kind cast before the value cast.
                        val panelDependencies = chat.panelFactory.dependencies
                        val workContext = panelDependencies.first.get() as WorkContext
                        val accountService = panelDependencies.second.get() as AccountService
                        val tracker = panelDependencies.third.get() as Tracker
                        val coreService = panelDependencies.fourth.get() as CoreService
                        val accountStore = panelDependencies.fifth.get() as AccountStore
                        PanelComponent(componentContext, workContext, accountService, tracker, coreService, accountStore)
                        // A ChatPanelConfig yields EmptyChatSlot.
                        EmptyChatSlot()
                    }

                    is ChatConversationConfig -> {
                        // The chat's third callback is forwarded into the conversation so
                        // conversation events can reach the same root-bound handler.
                        val rootCallback = chat.callbacks.third as RootCallback
                        val firstAction = ChatAction(chat, 0)
                        val secondAction = ChatAction(chat, 1)
                        val thirdAction = ChatAction(chat, 2)
                        // The order is first action, second action, root callback, third action,
                        // so the root callback sits in the third position of the conversation's
                        // callback slots.
                        val conversationCallbacks = CallbackSlots(firstAction, secondAction, rootCallback, thirdAction)
                        // Only the second and third conversation dependency slots are read; the
                        // loader is handed both to the component and to the load call below, so
                        // both use the same loader instance.
                        val conversationDependencies = chat.conversationFactory.dependencies
                        val conversationLoader =
                            (conversationDependencies.second as ValueSupplier).get() as ConversationLoader
                        val coreService = (conversationDependencies.third as CachedProvider).get() as CoreService
                        val conversation =
                            ConversationComponent(componentContext, conversationCallbacks, conversationLoader, coreService)
                        // After construction the current state is checked once: with a
                        // conversation id and an empty message list, loading starts; with an id
                        // and messages already present, nothing is reloaded; with a null id, the
                        // component is returned as built.
                        val stateSource = conversation.stateSource
                        val conversationId = (stateSource.state.value as ConversationState).conversationId
                        if (conversationId != null) {
                            AppLogger.sinks
                            // The log line is written for any non-null id, even when the message
                            // check below skips loading.
                            AppLogger.log("Loading conversation with id: $conversationId", null)
                            if (((stateSource.state.value as ConversationState).messages as Collection<*>).isEmpty()) {
                                // Loading is requested inside the factory before the slot is
                                // returned, so the component is already loading by the time the
                                // parent receives it.
                                conversationLoader.load(conversationId)
                            }
                        }
                        ConversationChatSlot(conversation)
                    }
                }
            }

            // Child factory for HomeComponent's children: a chat child or a drawer child, both
            // built from the home component's callbacks and factories.
            7 -> {
                val homeChildConfig = p1 as HomeChildConfig
                val componentContext = p2 as ChildContext
                val home = this.receiver as HomeComponent
                val homeCallbacks = home.callbacks
                // Both branches forward the home's third callback as a RootCallback, so it is read
                // once before the when.
                val rootCallback = homeCallbacks.third as RootCallback
                return when (homeChildConfig) {
                    is ChatChildConfig -> {
                        // The config's argument is carried into ChatArgs, in the same way the root
                        // passes its argument into HomeArgs.
                        val chatArgs = ChatArgs(homeChildConfig.argument)
                        // The home action bound at index 0 is paired with the forwarded root
                        // callbacks, so chat events reach both the home component and the root
                        // handlers home received.
                        val homeAction = HomeAction(home, 0)
                        val fourthCallback = homeCallbacks.fourth as RootCallback
                        val fifthCallback = homeCallbacks.fifth as RootCallback
                        val chatCallbacks =
                            com.google.firebase.messaging.r_2(homeAction, rootCallback, fourthCallback, fifthCallback, 8)
                        // Chat dependencies are read through named slots, not positions; some are
                        // unwrapped with instance and others with get(), matching how each slot is
                        // held.
                        val chatDependencies = home.chatFactory.dependencies
                        val workspaceStore = chatDependencies.workspaceStoreProvider.instance as WorkspaceStore
                        val usageService = chatDependencies.usageServiceProvider.get() as UsageService
                        val panelService = chatDependencies.panelServiceProvider.instance as PanelService
                        val conversationRepository =
                            chatDependencies.conversationRepositoryProvider.instance as ConversationRepository
                        val sharedState = chatDependencies.sharedStateProvider.get() as RootSharedState
                        val coreStore = chatDependencies.coreStoreProvider.get() as CoreStore
                        val coreService = chatDependencies.coreServiceProvider.get() as CoreService
                        val tracker = chatDependencies.trackerProvider.get() as Tracker
                        val shareService = chatDependencies.shareServiceProvider.get() as ShareService
                        val catalogService = chatDependencies.catalogServiceProvider.get() as CatalogService
                        val workContext = chatDependencies.workContextProvider.get() as WorkContext
                        // These three casts are unchecked: generic types are erased, so a provider
                        // of the wrong element type passes here and fails only when its get()
                        // result is used.
                        @Suppress("UNCHECKED_CAST")
                        val modelSelectorController = chatDependencies.modelSelectorController as javax.inject.Provider<app.modelselector.ModelSelectorController>
                        @Suppress("UNCHECKED_CAST")
                        val chatController = chatDependencies.chatController as javax.inject.Provider<app.chat.GrokChatController>
                        @Suppress("UNCHECKED_CAST")
                        val inputController = chatDependencies.inputController as javax.inject.Provider<app.input.InputController>
                        val voiceController = chatDependencies.voiceController
                        // Eighteen positional arguments, several of them sharing a type family, so
                        // the order must follow ChatComponent's constructor exactly.
                        val chatComponent =
                            ChatComponent(
                                componentContext,
                                chatArgs,
                                chatCallbacks,
                                workspaceStore,
                                modelSelectorController,
                                usageService,
                                chatController,
                                inputController,
                                panelService,
                                conversationRepository,
                                voiceController,
                                sharedState,
                                coreStore,
                                coreService,
                                tracker,
                                shareService,
                                catalogService,
                                workContext,
                            )
                        ChatChild(chatComponent)
                    }

                    is DrawerChildConfig -> {
                        // The drawer set is home action 1, home's first and second RootActions, an
                        // event and a result callback bound to home, and the root callback, in
                        // that order.
                        val homeAction = HomeAction(home, 1)
                        val firstAction = homeCallbacks.first as RootAction
                        val eventCallback = HomeEventCallback(home, 0)
                        val resultCallback = HomeResultCallback(home, 1)
                        val secondAction = homeCallbacks.second as RootAction
                        // Selector 9 reads this set back by position: fourth as HomeEventCallback,
                        // fifth as HomeResultCallback, second and third as RootAction, and sixth
                        // as RootCallback.
                        val drawerCallbacks =
                            CallbackSet(homeAction, firstAction, secondAction, eventCallback, resultCallback, rootCallback)
                        // The drawer takes both pane factories unresolved, so panes are built
                        // later by selector 9, while the tracker is resolved now.
                        val drawerDependencies = home.drawerFactory.dependencies
                        val primaryFactory =
                            (drawerDependencies.first as InstanceHolder).instance as PrimaryPaneComponentFactory
                        val secondaryFactory =
                            (drawerDependencies.second as InstanceHolder).instance as SecondaryPaneComponentFactory
                        val tracker = (drawerDependencies.third as ValueSupplier).get() as Tracker
                        val drawerComponent =
                            DrawerComponent(componentContext, drawerCallbacks, primaryFactory, secondaryFactory, tracker)
                        DrawerChild(drawerComponent)
                    }
                }
            }

            // Focus movement: the receiver is the owner node, and the result is whatever moveFocus
            // returns for the given direction and bounds.
            8 -> {
                val direction = p1 as FocusDirection
                val bounds = p2 as BoundsRect
                return OwnerNode.moveFocus(this.receiver as OwnerNode, direction, bounds)
            }

            // Child factory for the drawer's two panes, built from the drawer's callbacks and its
            // primary and secondary factories.
            9 -> {
                val paneConfig = p1 as DrawerPaneConfig
                val componentContext = p2 as ChildContext
                val drawer = this.receiver as DrawerComponent
                val drawerCallbacks = drawer.callbacks
                return when (paneConfig) {
                    is PrimaryPaneConfig -> {
                        val eventCallback = drawerCallbacks.fourth as HomeEventCallback
                        // An arity-0 reference to the drawer's onBack, so back from the primary
                        // pane goes through the drawer, not the root stack.
                        val onBack = BackReference(0, drawer, DrawerComponent::class.java, "onBack", "onBack()V", 0, 26)
                        val drawerAction = DrawerAction(0, drawer)
                        val resultCallback = drawerCallbacks.fifth as HomeResultCallback
                        // Order is event, result, onBack, action; selector 10 reads first as
                        // HomeEventCallback and second as HomeResultCallback, so the two home
                        // callbacks must stay in front.
                        val paneCallbacks = FourSlots(eventCallback, resultCallback, onBack, drawerAction)
                        // The first primary slot is not read; the work context, the listing and
                        // search factories, and the tracker come from slots second through fifth.
                        val primaryDependencies = drawer.primaryFactory.dependencies
                        val workContext = (primaryDependencies.second as ScopedProvider).get() as WorkContext
                        val listingFactory =
                            (primaryDependencies.third as InstanceHolder).instance as ListingComponentFactory
                        val searchFactory =
                            (primaryDependencies.fourth as InstanceHolder).instance as SearchComponentFactory
                        val tracker = (primaryDependencies.fifth as ValueSupplier).get() as Tracker
                        val primaryPane =
                            PrimaryPaneComponent(
                                componentContext,
                                paneCallbacks,
                                workContext,
                                listingFactory,
                                searchFactory,
                                tracker,
                            )
                        PrimaryPaneChild(primaryPane)
                    }

                    is SecondaryPaneConfig -> {
                        // The secondary pane gets its own onBack reference on the same drawer,
                        // built with different trailing flags.
                        val onBack = BackReference(0, drawer, DrawerComponent::class.java, "onBack", "onBack()V", 0, 27)
                        val secondAction = drawerCallbacks.second as RootAction
                        val thirdAction = drawerCallbacks.third as RootAction
                        val rootCallback = drawerCallbacks.sixth as RootCallback
                        // Order is onBack, two RootActions and the root callback; selector 12
                        // reads second and third as RootAction and fourth as RootCallback.
                        val paneCallbacks = FourSlots(onBack, secondAction, thirdAction, rootCallback)
                        // The first secondary slot is skipped; the plan and detail factories are
                        // passed unresolved for selector 12 to use.
                        val secondaryDependencies = drawer.secondaryFactory.dependencies
                        val planFactory = (secondaryDependencies.second as InstanceHolder).instance as PlanComponentFactory
                        val detailFactory =
                            (secondaryDependencies.third as InstanceHolder).instance as DetailComponentFactory
                        val secondaryPane =
                            SecondaryPaneComponent(componentContext, paneCallbacks, planFactory, detailFactory)
                        SecondaryPaneChild(secondaryPane)
                    }
                }
            }

            // Child factory for the primary pane's content: a listing or a search view.
            10 -> {
                val primaryConfig = p1 as PrimaryConfig
                val componentContext = p2 as ChildContext
                val primaryPane = this.receiver as PrimaryPaneComponent
                val paneCallbacks = primaryPane.callbacks
                // The event callback is read once because both listing and search receive it; only
                // listing also receives the result callback.
                val eventCallback = paneCallbacks.first as HomeEventCallback
                return when (primaryConfig) {
                    is ListingConfig -> {
                        val resultCallback = paneCallbacks.second as HomeResultCallback
                        // Listing gets both home callbacks paired in one binding, so it can raise
                        // events and report results.
                        val listingCallbacks = PairBinding(25, eventCallback, resultCallback)
                        val listingDependencies = primaryPane.listingFactory.dependencies
                        // The third, fourth and mainContext slots are resolved now; the first two
                        // are passed as ControllerProvider without calling get(), so the listing
                        // holds providers rather than controllers.
                        val mediaService = (listingDependencies.third as LazyHolder).get() as MediaService
                        val conversationLoader = (listingDependencies.fourth as ValueSupplier).get() as ConversationLoader
                        val workContext = (listingDependencies.mainContext as ScopedProvider).get() as WorkContext
                        val conversationControllerProvider = listingDependencies.first as ControllerProvider
                        val mediaControllerProvider = listingDependencies.second as ControllerProvider
                        val listing =
                            ListingComponent(
                                componentContext,
                                listingCallbacks,
                                conversationControllerProvider,
                                mediaControllerProvider,
                                mediaService,
                                conversationLoader,
                                workContext,
                            )
                        ListingSlot(listing)
                    }

                    is SearchConfig -> {
                        val searchFactory = primaryPane.searchFactory
                        // The config's keyword becomes the search's initial query, so a search
                        // entry reopened from the same config starts with the same keyword.
                        val initialKeyword = primaryConfig.initialKeyword
                        val searchDependencies = searchFactory.dependencies
                        // Search reads slots first through third in order: repository, loader,
                        // then work context.
                        val searchRepository = (searchDependencies.first as InstanceHolder).instance as SearchRepository
                        val conversationLoader = (searchDependencies.second as ValueSupplier).get() as ConversationLoader
                        val workContext = (searchDependencies.third as ScopedProvider).get() as WorkContext
                        val search =
                            SearchComponent(
                                componentContext,
                                initialKeyword,
                                eventCallback,
                                searchRepository,
                                conversationLoader,
                                workContext,
                            )
                        SearchSlot(search)
                    }
                }
            }

            // Overlay factory: no branching on the config, so every OverlayConfig yields an
            // OverlayChild built from its args.
            11 -> {
                val overlayConfig = p1 as OverlayConfig
                val componentContext = p2 as ChildContext
                val overlayHost = this.receiver as OverlayHost
                val componentFactory = overlayHost.componentFactory
                // The overlay dependency is read from a named slot through its holder's instance
                // and cast to OverlayDependency.
                val overlayDependency =
                    componentFactory.dependencies.overlayDependency.instance as OverlayDependency
                val launchArgs = overlayConfig.args
                val overlayComponent = OverlayComponent(componentContext, launchArgs, overlayDependency)
                return OverlayChild(overlayComponent)
            }

            // Child factory for the secondary pane's content: a plan or a detail view.
            12 -> {
                val secondaryConfig = p1 as SecondaryConfig
                val componentContext = p2 as ChildContext
                val secondaryPane = this.receiver as SecondaryPaneComponent
                val paneCallbacks = secondaryPane.callbacks
                // The pane's second callback is used by both plan and detail, so it is read before
                // the when.
                val secondAction = paneCallbacks.second as RootAction
                return when (secondaryConfig) {
                    is PlanConfig -> {
                        // Back from a plan is bound to the secondary pane's onBack, so it is
                        // handled by the pane, not passed up.
                        val onBack =
                            PaneFunctionReference(
                                0,
                                secondaryPane,
                                SecondaryPaneComponent::class.java,
                                "onBack",
                                "onBack()V",
                                0,
                                8,
                            )
                        // The RootAction is wrapped as a reference to Function0.invoke bound to
                        // it, so the action must be callable as a no-argument function.
                        val invokeSecond =
                            PaneFunctionReference(
                                0,
                                secondAction,
                                Function0::class.java,
                                "invoke",
                                "invoke()Ljava/lang/Object;",
                                0,
                                9,
                            )
                        val thirdAction = paneCallbacks.third as RootAction
                        val invokeThird =
                            PaneFunctionReference(
                                0,
                                thirdAction,
                                Function0::class.java,
                                "invoke",
                                "invoke()Ljava/lang/Object;",
                                0,
                                10,
                            )
                        val rootCallback = paneCallbacks.fourth as RootCallback
                        // The root callback is wrapped as an arity-1 reference to
                        // Function1.invoke, so it must accept one argument.
                        val invokeCallback =
                            CallbackFunctionReference(
                                1,
                                rootCallback,
                                Function1::class.java,
                                "invoke",
                                "invoke(Ljava/lang/Object;)Ljava/lang/Object;",
                                0,
                                26,
                            )
                        val drawerAction = DrawerAction(6, secondaryPane)
                        // Plan callbacks are onBack, the two wrapped actions, the wrapped callback
                        // and a pane action, in that positional order.
                        val planCallbacks = FiveSlots(onBack, invokeSecond, invokeThird, invokeCallback, drawerAction)
                        // Plan slots are read out of numeric order (fourth, fifth, second, third,
                        // first) so the values line up with PlanComponent's constructor; each
                        // get() runs once per plan created.
                        val planDependencies = secondaryPane.planFactory.dependencies
                        val coreStore = planDependencies.fourth.get() as CoreStore
                        val coreService = planDependencies.fifth.get() as CoreService
                        val tracker = planDependencies.second.get() as Tracker
                        val usageStore = planDependencies.third.get() as UsageStore
                        val workContext = planDependencies.first.get() as WorkContext
                        val plan =
                            PlanComponent(
                                componentContext,
                                planCallbacks,
                                coreStore,
                                coreService,
                                tracker,
                                usageStore,
                                workContext,
                            )
                        PlanSlot(plan)
                    }

                    is DetailConfig -> {
                        // Detail gets only back and the second action; the pane's third action and
                        // root callback are not passed to it.
                        val onBack =
                            PaneFunctionReference(
                                0,
                                secondaryPane,
                                SecondaryPaneComponent::class.java,
                                "onBack",
                                "onBack()V",
                                0,
                                6,
                            )
                        val invokeSecond =
                            PaneFunctionReference(
                                0,
                                secondAction,
                                Function0::class.java,
                                "invoke",
                                "invoke()Ljava/lang/Object;",
                                0,
                                7,
                            )
                        val detailCallbacks = ActionPair(onBack, invokeSecond)
                        val detailDependencies = secondaryPane.detailFactory.dependencies
                        // Both catalog services have the same type, so swapping the first and
                        // second slots would still compile but would give each parameter the other
                        // service.
                        val firstCatalog = (detailDependencies.first as ValueSupplier).get() as CatalogService
                        val secondCatalog = (detailDependencies.second as ValueSupplier).get() as CatalogService
                        val detailService = (detailDependencies.third as LazyHolder).get() as DetailService
                        val tracker = (detailDependencies.fourth as ValueSupplier).get() as Tracker
                        val coreService = (detailDependencies.fifth as CachedProvider).get() as CoreService
                        val coreStore = (detailDependencies.sixth as CachedProvider).get() as CoreStore
                        // The work context comes last here, from the seventh slot, and is passed
                        // last to the constructor.
                        val workContext = (detailDependencies.seventh as ScopedProvider).get() as WorkContext
                        val detail =
                            DetailComponent(
                                componentContext,
                                detailCallbacks,
                                firstCatalog,
                                secondCatalog,
                                detailService,
                                tracker,
                                coreService,
                                coreStore,
                                workContext,
                            )
                        DetailSlot(detail)
                    }
                }
            }

            else -> {
                // Selectors with no branch of their own take this path and return the same
                // combined string as selector 0, with the same String casts on both arguments.
                return TextPairFunction.combine(p1 as String, p2 as String)
            }
        }
    }
}
