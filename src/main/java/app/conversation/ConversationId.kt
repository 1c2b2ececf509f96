/*
 * Exposes model.ConversationId under the conversation package.
 */
package app.conversation

typealias ConversationId = model.ConversationId
