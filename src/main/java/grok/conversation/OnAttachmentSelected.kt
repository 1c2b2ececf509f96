/*
 * Conversation event carrying a set of selected attachments.
 */
package grok.conversation

import app.media.Attachment

internal data class OnAttachmentSelected(
  val attachments: Set<Attachment>,
) : ConversationEvent
