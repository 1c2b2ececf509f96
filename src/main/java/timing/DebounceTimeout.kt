package timing

/** The timeout function of a debounced flow: how long to wait after each value. */
typealias DebounceTimeout = (Any?) -> kotlin.time.Duration
