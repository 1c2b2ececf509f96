/*
 * Gives the conversation status component factory the name WorkspaceStore.
 */
package workspace

typealias WorkspaceStore = app.status.ConversationStatusComponentFactory
