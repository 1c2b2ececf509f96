/*
 * Trace item carrying a decision's query, type, URL and search results.
 */
package app.chat

data class Decision(
    val stableKey: String,
    val query: String,
    val type: DecisionType?,
    val url: String?,
    val searchResults: List<*>,
    val webSearchResults: List<*>,
) : TraceItem()
