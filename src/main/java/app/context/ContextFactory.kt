package app.context

import agegating.AgeGatingRepository
import android.content.Context
import credentials.CredentialsStore
import dagger.internal.Factory
import flow.SettingsRepository
import flow.settingsDataStore
import grok.conversation.ShareLinkStore
import history.HistoryDateFormatter
import javax.inject.Provider
import util.AttachmentMessageUtil

/**
 * Builds a context-bound binding of the activity graph, chosen by [kind]: 0 the credentials
 * store, 1 the share-link store, 2 the login context, 7 the history date formatter, 8 the age
 * gating repository, 9 the settings repository, 10 the attachment message util.
 */
class ContextFactory(private val context: Provider<*>, private val kind: Int) : Factory<Any> {
    override fun get(): Any {
        val context = context.get() as Context
        return when (kind) {
            0 -> CredentialsStore(context)
            1 -> ShareLinkStore(context)
            2 -> context
            7 -> HistoryDateFormatter()
            8 -> object : AgeGatingRepository {}
            9 -> SettingsRepository(context.settingsDataStore)
            else -> AttachmentMessageUtil()
        }
    }
}
