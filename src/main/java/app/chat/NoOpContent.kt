/*
 * Renders nothing for any chat item.
 */
package app.chat

import androidx.compose.runtime.Composable

val NoOpContent: @Composable (ChatItem) -> Unit = { _ -> }
