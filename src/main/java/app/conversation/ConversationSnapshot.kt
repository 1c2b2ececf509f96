/*
 * Exposes model.ConversationSnapshot under the conversation package.
 */
package app.conversation

typealias ConversationSnapshot = model.ConversationSnapshot
