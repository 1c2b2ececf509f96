/*
 * Recomputes input options in state: attachments turn on with credentials or the anonymous
 * attachment menu flag, and home prompt suggestions follow their own flag.
 */
package grok.conversation

import app.analytics.FeatureFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal val ConversationComponent.refreshInputOptions: suspend CoroutineScope.() -> Unit
  get() = {
    mutableState.update {
      it.copy(
        attachmentsEnabled = credentialsProvider.hasCredentials() ||
          featureFlags.isEnabled(FeatureFlag.ANON_ATTACHMENT_MENU_ENABLED),
        isHomePromptSuggestionEnabled = featureFlags.isEnabled(FeatureFlag.ANDROID_HOME_PROMPT_SUGGESTIONS_ENABLED),
      )
    }
  }
