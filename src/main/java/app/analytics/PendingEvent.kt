/*
 * Holds an event queued by trackEvent before analytics finished initializing.
 */
package app.analytics

data class PendingEvent(
    val event: String,
    val value: Double?,
    val properties: Map<String, Any>?,
    val statsigOnly: Boolean,
)
