/*
 * Builds a new GrokChatController on every get() call, with no instance kept between calls. Each
 * of its eleven bindings is read from an untyped provider and cast to the type of the matching
 * constructor parameter. The casts are checked only when get() runs. So a binding wired into the
 * wrong slot fails there with a ClassCastException, not when the graph is built.
 */
package app.chat

import analytics.AnalyticsSharedPreferences
import app.analytics.GrokAnalytics
import app.upload.FileUploadRepository
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import grok.conversation.GrokConversationRepoImpl
import javax.inject.Provider
import session.AttachmentSessionProvider
import upload.UploadSettings
import user.AnalyticsUserProvider
import util.AttachmentMessageUtil
import util.ExceptionMessageUtil
import kotlin.coroutines.CoroutineContext

/** Builds the GrokChatController from its bindings, in its parameters' order. */
class ChatControllerFactory(
    private val repository: Provider<*>,
    private val fileUploadRepository: Provider<*>,
    private val uploadSettings: Provider<*>,
    private val analytics: Provider<*>,
    private val exceptionMessageUtil: Provider<*>,
    private val attachmentMessageUtil: Provider<*>,
    private val modelProvider: Provider<*>,
    private val sessionProvider: Provider<*>,
    private val settingsStore: Provider<*>,
    private val userProvider: Provider<*>,
    private val coroutineContext: Provider<*>,
) : Factory<Any> {
    /**
     * The exception and attachment message utils are wrapped with DoubleCheck.lazy, so each is
     * fetched on first use and then reused. Every other binding is read at once. The unchecked
     * casts only type the providers for DoubleCheck and check nothing here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any = GrokChatController(
        repository.get() as GrokConversationRepoImpl,
        fileUploadRepository.get() as FileUploadRepository,
        uploadSettings.get() as UploadSettings,
        analytics.get() as GrokAnalytics,
        DoubleCheck.lazy(exceptionMessageUtil as Provider<ExceptionMessageUtil>),
        DoubleCheck.lazy(attachmentMessageUtil as Provider<AttachmentMessageUtil>),
        modelProvider.get() as AttachmentModelProvider,
        sessionProvider.get() as AttachmentSessionProvider,
        settingsStore.get() as AnalyticsSharedPreferences,
        userProvider.get() as AnalyticsUserProvider,
        coroutineContext.get() as CoroutineContext,
    )
}
