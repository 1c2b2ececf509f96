package analytics

/** The analytics service under the name messaging/ uses (one type: app.analytics.GrokAnalytics). */
typealias Analytics = app.analytics.GrokAnalytics
