/*
 * Serializable navigation config holding one media item under a fixed serial name.
 */
package app.grok

import app.conversation.MediaItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.x.grok.DefaultGrokComponent.Config.Media")
data class Media(
    val media: MediaItem
) : Config
