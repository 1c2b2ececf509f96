package agent

/** The User-Agent header value that the backend channel sends. */
typealias UserAgent = String
