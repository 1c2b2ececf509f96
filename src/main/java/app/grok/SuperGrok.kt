/*
 * Serializable stack entry holding a source string; SerialName fixes the type name written into
 * saved stack state.
 */
package app.grok

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.x.grok.DefaultGrokComponent.Config.SuperGrok")
data class SuperGrok(val source: String) :
    Config
