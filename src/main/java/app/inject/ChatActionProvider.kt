package app.inject

import app.analytics.GrokAnalytics
import app.chat.GrokChatActionController
import dagger.internal.Factory
import javax.inject.Provider

/** Builds the chat's action controller from the analytics binding. */
class ChatActionProvider(private val analytics: Provider<*>) : Factory<Any> {
    override fun get(): Any = GrokChatActionController(analytics.get() as GrokAnalytics)
}
