/*
 * Builds a new GrokConversationRepoImpl on each get() call. Its seven bindings are read from
 * untyped providers and cast to the constructor's parameter types.
 */
package app.conversation

import app.analytics.GrokAnalytics
import app.auth.ClientOptions
import app.flow.collect.ClientProvider
import app.grok.ModelPickerViewModel
import app.history.ConversationHistoryRepository
import dagger.internal.Factory
import grok.conversation.GrokConversationRepoImpl
import grok.conversation.ShareLinkStore
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/** Builds the conversation repository from its bindings, in its parameters' order. */
class ChatConversationProvider(
    private val scope: Provider<*>,
    private val clientProvider: Provider<*>,
    private val modelPicker: Provider<*>,
    private val analytics: Provider<*>,
    private val shareLinkStore: Provider<*>,
    private val clientOptions: Provider<*>,
    private val historyRepository: Provider<*>,
) : Factory<Any> {
    /**
     * Every provider is read at once, in parameter order. A binding of the wrong type surfaces
     * here as a ClassCastException, not when the graph is wired.
     */
    override fun get(): Any = GrokConversationRepoImpl(
        scope.get() as CoroutineScope,
        clientProvider.get() as ClientProvider,
        modelPicker.get() as ModelPickerViewModel,
        analytics.get() as GrokAnalytics,
        shareLinkStore.get() as ShareLinkStore,
        clientOptions.get() as ClientOptions,
        historyRepository.get() as ConversationHistoryRepository,
    )
}
