package user

/** The user that analytics events are sent for. */
interface AnalyticsUserProvider
