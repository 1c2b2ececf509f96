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
