/*
 * Serializable per-stage connection timestamps. connect fills startTime and gotToken from
 * System.currentTimeMillis, and every field defaults to 0.
 */
package app.voice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.voice.GrokVoiceController.TimingStats")
data class TimingStats(
    val startTime: Long = 0,
    val gotToken: Long = 0,
    val roomConnect: Long = 0,
    val trackPublished: Long = 0,
    val rpcRegistered: Long = 0,
    val rpcAgentReady: Long = 0,
    val connected: Long = 0
)
