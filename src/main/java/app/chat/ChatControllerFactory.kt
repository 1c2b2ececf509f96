package app.chat

import dagger.internal.DoubleCheck
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/** Builds the chat controller from the graph's bindings, in the controller's parameter order. */
class ChatControllerFactory(
    private val repository: Provider<*>,
    private val fileCache: Provider<*>,
    private val preferences: Provider<*>,
    private val analytics: Provider<*>,
    private val exceptionMessageUtil: Provider<*>,
    private val attachmentMessageUtil: Provider<*>,
    private val modelProvider: Provider<*>,
    private val sessionProvider: Provider<*>,
    private val settingsStore: Provider<*>,
    private val userProvider: Provider<*>,
    private val coroutineContext: Provider<*>,
) : Provider<GrokChatController> {
    @Suppress("UNCHECKED_CAST")
    override fun get() = GrokChatController(
        repository.get() as grok.conversation.GrokConversationRepoImpl,
        fileCache.get() as app.upload.FileUploadRepository,
        preferences.get() as upload.UploadSettings,
        analytics.get() as app.analytics.GrokAnalytics,
        DoubleCheck.lazy(exceptionMessageUtil as Provider<util.ExceptionMessageUtil>),
        DoubleCheck.lazy(attachmentMessageUtil as Provider<util.AttachmentMessageUtil>),
        modelProvider.get() as AttachmentModelProvider,
        sessionProvider.get() as session.AttachmentSessionProvider,
        settingsStore.get() as analytics.AnalyticsSharedPreferences,
        userProvider.get() as user.AnalyticsUserProvider,
        coroutineContext.get() as CoroutineContext,
    )
}
