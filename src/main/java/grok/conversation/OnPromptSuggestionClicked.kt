/*
 * Conversation event carrying the Prompt of a clicked suggestion.
 */
package grok.conversation

import app.grok.Prompt

data class OnPromptSuggestionClicked(
  val prompt: Prompt,
) : ConversationEvent
