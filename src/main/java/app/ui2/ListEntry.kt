package app.ui2

import history.HistoryItem

/** An entry of the history listing: a date heading ([StaticEntry]) or a conversation ([SelectableEntry]). */
sealed interface ListEntry

/** The heading over the conversations of one date. */
data class StaticEntry(val label: String) : ListEntry

/** A conversation of the listing. */
data class SelectableEntry(val item: HistoryItem) : ListEntry

/** The remembered action of a [SelectableEntry] (kind 0 its start action, 1 its end action): [handler] called with the entry. */
class EntryActionLambda(@JvmField val handler: (Any?) -> Any?, @JvmField val entry: SelectableEntry, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = handler(entry)
}
