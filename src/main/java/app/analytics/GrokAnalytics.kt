/*
 * Routes analytics events through GrokAnalyticsImpl: each default method casts the receiver to
 * that class, so any other implementer throws ClassCastException. logEvent is trackEvent without a
 * value.
 */
package app.analytics

import logging.AppLogger

interface GrokAnalytics {
    fun trackStatsigOnlyEvent(event: String) {
        (this as GrokAnalyticsImpl).trackNamedEvent(event, null, true)
    }

    fun logEvent(event: AnalyticsEvent, properties: Map<String, Any>? = null) = trackEvent(event, properties)

    fun trackEvent(event: AnalyticsEvent, properties: Map<String, Any>? = null, value: Double? = null) {
        val implementation = this as GrokAnalyticsImpl
        val name = event.eventName
        AppLogger.debug("GrokAnalyticsImpl.trackEvent: $name properties: $properties", null)
        if (implementation.initialized) {
            implementation.sendEvent(value, name, properties, false)
            return
        }
        // Before initialization nothing is sent; the event is only appended to pendingEvents with
        // statsigOnly false.
        AppLogger.info("GrokAnalyticsImpl.trackEvent: Queuing event before initialization: $name", null)
        implementation.pendingEvents.add(PendingEvent(name, value, properties, false))
    }
}
