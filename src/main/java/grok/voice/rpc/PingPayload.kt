/*
 * Holds a decoded ping, and JSON without type or timestamp fails to decode.
 */
package grok.voice.rpc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.voice.rpc.PingPayload")
internal data class PingPayload(
    val type: String,
    val timestamp: Long,
)
