/*
 * Holds the reply to a ping, and @Required writes "type":"pong" even though it equals the default.
 */
package grok.voice.rpc

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.voice.rpc.PongPayload")
internal data class PongPayload(
    @Required val type: String = "pong",
    val ping_timestamp: Long
)
