/*
 * Holds the fifteen bindings the chat screen is built from and re-exposes twelve of them through
 * extension properties under a second set of names. Each extension getter returns the field it
 * aliases unchanged, with two exceptions: voiceController casts grokVoiceController to a
 * GrokVoiceController provider, and shareServiceProvider requires fcmRepository to be non-null.
 */
package grok.conversation

import app.config.GrokConfig
import app.coroutines.MainContext
import app.di.ChatNavigator
import app.di.ComponentFactory
import app.di.Dependency

/**
 * Bundles what the chat screen needs. Only fcmRepository (the FcmTokenRepository provider) is nullable, so callers must handle it
 * being absent.
 */
class ChatScreenDependencies(
    val topAppBarControllerProvider: ComponentFactory,
    val modelSelectorController: Dependency,
    val ageGatingRepository: Dependency,
    val chatController: Dependency,
    val inputController: Dependency,
    val homeComponentFactory: ComponentFactory,
    val chatComponentFactory: ComponentFactory,
    val grokVoiceController: Dependency,
    val grokRepository: Dependency,
    val grokConfig: GrokConfig,
    val grokAnalytics: GrokConfig,
    val credentialsRepository: Dependency,
    val fcmRepository: ChatNavigator?,
    val conversationHistoryRepo: Dependency,
    val mainContext: MainContext,
)

// The same bindings by the names the child wiring (ComponentFactoryReference selector 7) reads them.
val ChatScreenDependencies.workspaceStoreProvider get() = topAppBarControllerProvider
/**
 * These aliases are plain getters, so each read returns exactly the object the constructor was
 * given.
 */
val ChatScreenDependencies.usageServiceProvider get() = ageGatingRepository
val ChatScreenDependencies.panelServiceProvider get() = homeComponentFactory
val ChatScreenDependencies.conversationRepositoryProvider get() = chatComponentFactory
/**
 * The cast checks only that the Dependency is a javax.inject.Provider at runtime. The
 * GrokVoiceController type argument is erased and never checked, which is why the warning is
 * suppressed.
 */
@Suppress("UNCHECKED_CAST")
val ChatScreenDependencies.voiceController get() = grokVoiceController as javax.inject.Provider<app.voice.GrokVoiceController>
val ChatScreenDependencies.sharedStateProvider get() = grokRepository
val ChatScreenDependencies.coreStoreProvider get() = grokConfig
val ChatScreenDependencies.coreServiceProvider get() = grokAnalytics
val ChatScreenDependencies.trackerProvider get() = credentialsRepository
/**
 * The !! makes this getter throw NullPointerException whenever fcmRepository is null, so read it
 * only where that provider is known to be present.
 */
val ChatScreenDependencies.shareServiceProvider get() = fcmRepository!!
val ChatScreenDependencies.catalogServiceProvider get() = conversationHistoryRepo
val ChatScreenDependencies.workContextProvider get() = mainContext
