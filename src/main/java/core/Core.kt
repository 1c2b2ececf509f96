// The child wiring's names for the remote config and the analytics.
package core

typealias CoreStore = app.analytics.AnalyticsSink
typealias CoreService = app.analytics.GrokAnalytics
