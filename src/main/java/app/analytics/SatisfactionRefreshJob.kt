/*
 * Only asks the given analytics instance to flush its pending events.
 */
package app.analytics

class SatisfactionRefreshJob(
    private val analytics: GrokAnalyticsImpl,
) {
    suspend fun run() {
        analytics.flushPendingEvents()
    }
}
