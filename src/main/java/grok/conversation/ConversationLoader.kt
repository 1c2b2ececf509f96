/*
 * Fetches the config on the api's own dispatcher, skipping the fetch when isConfigLoaded is
 * already true.
 */
package grok.conversation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal val ConversationComponent.loadConfig: suspend CoroutineScope.() -> Unit
  get() = {
    val loader = api
    if (!loader.isConfigLoaded) {
      withContext(loader.dispatcher) { loader.fetchConfig() }
    }
  }
