package tracking

/** The analytics binding: the graph's placeholder that GrokAnalyticsImpl is bound into later. */
typealias AnalyticsSource = app.bindings.DelegateProvider

/** The credentials, as the child wiring names them. */
typealias Tracker = credentials.CredentialsRepository
