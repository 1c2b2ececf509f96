/*
 * Builds the click and redirect handlers of ConversationComponent as lambdas: photo and redirect
 * events are passed to callbacks cast to ChatEventHandler, photo opens are tracked first, and a
 * clicked chat item is copied back into the input state.
 */
package grok.conversation

import app.analytics.AnalyticsEvent
import app.chat.ChatItem
import app.grok.ChatEventHandler
import app.logging.logDebug
import app.media.ChatPhoto
import app.navigation.RedirectSource
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal val ConversationComponent.onChatPhotoClicked: (ChatPhoto) -> Unit
  get() = {
    analyticsTracker.trackEvent(AnalyticsEvent.CHAT_PHOTOS_OPENED)
    (callbacks.openPhotos as ChatEventHandler).invoke(it)
  }

internal val ConversationComponent.onChatItemClicked: (ChatItem) -> Unit
  get() = { item ->
    val message = item.message
    if (message.parentResponseId == null) {
      logDebug("Creating new chat", null)
      // Only a message without a parent response launches a new chat; the state update below does
      // not wait for that launch to finish.
      scope.launch { startNewChat() }
    }
    // Put the message back into the input for editing.
    mutableState.update {
      it.copy(
        query = message.text,
        isInputFocused = true,
        wasInputFocused = true,
        editParentResponseId = message.parentResponseId,
      )
    }
  }

internal val ConversationComponent.onRedirect: (RedirectSource) -> Unit
  get() = { redirectSource ->
    (callbacks.openRedirect as ChatEventHandler).invoke(redirectSource)
  }
