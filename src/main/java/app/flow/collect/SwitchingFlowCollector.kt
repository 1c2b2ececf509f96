@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.collect

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

/**
 * Forwards every collected value to the producer's channel, replacing null by the [NULL] marker.
 */
class SwitchingFlowCollector(
    val flow: ProducerScope<Any?>,
    val self: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val wrappedValue = if (value == null) NULL else value
        when (self) {
            0 -> flow.send(wrappedValue)
            else -> flow.send(wrappedValue)
        }
    }
}
