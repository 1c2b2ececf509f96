/*
 * Deep link carrying one conversation id, serialized under a fixed polymorphic type name.
 */
package app.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.x.navigation.GrokDeepLink.Conversation")
data class Conversation(val id: String) : DeepLink {
    companion object
}
