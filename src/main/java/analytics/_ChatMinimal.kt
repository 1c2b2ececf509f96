// Smallest form for the chat issue: the gate checker under this package's name.
package analytics

typealias AnalyticsSharedPreferences = app.analytics.AnalyticsSink
