/*
 * Exposes app.media.MediaItem under the conversation package.
 */
package app.conversation

typealias MediaItem = app.media.MediaItem
