/*
 * Trace item holding a stable key and its summary lines.
 */
package app.chat

data class Summary(
    val stableKey: String,
    val summaryLines: List<*>,
) : TraceItem()
