package analytics

/** The analytics service under the name messaging/ uses (one type: app.analytics.GrokAnalytics). */
typealias Analytics = app.analytics.GrokAnalytics

/** What the deep-link handling reports to: the same analytics service. */
typealias AnalyticsTracker = app.analytics.GrokAnalytics

/** Tracks [event] with no properties. */
fun app.analytics.GrokAnalytics.track(event: app.analytics.AnalyticsEvent) = trackEvent(event)

/** The gate checker under the name the chat controller uses (one type: app.analytics.AnalyticsSink). */
typealias AnalyticsSharedPreferences = app.analytics.AnalyticsSink
