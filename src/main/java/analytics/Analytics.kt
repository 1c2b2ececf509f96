package analytics

/** The analytics service under the name messaging/ uses (one type: app.analytics.GrokAnalytics). */
typealias Analytics = app.analytics.GrokAnalytics

/** The gate checker under the name the chat controller uses (one type: app.analytics.AnalyticsSink). */
typealias AnalyticsSharedPreferences = app.analytics.AnalyticsSink
