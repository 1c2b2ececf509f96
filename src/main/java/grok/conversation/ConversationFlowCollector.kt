/*
 * Suspends collecting preferences, handing each emitted value to onPreferencesChanged.
 */
package grok.conversation

import kotlinx.coroutines.CoroutineScope

internal val ConversationComponent.observePreferences: suspend CoroutineScope.() -> Unit
  get() = {
    preferences.flow.collect { onPreferencesChanged(it) }
  }
