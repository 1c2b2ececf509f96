package cards

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui2.SelectableEntry
import app.ui2.StaticEntry
import B0.runComposable

/** The cards of the history listing's entries, as the lowered list body calls them. */
object EntryCards {
    /** A date heading. */
    @JvmStatic fun StaticEntryCard(entry: StaticEntry, modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) {
        Text(entry.label, modifier.padding(16.dp, 8.dp), style = MaterialTheme.typography.labelMedium)
    }

    /**
     * A conversation: a tap runs [onStart], a long press [onEnd]; the [selected] one is highlighted.
     * [onDismiss] and [onDone] are the listing's own closing actions, which a card does not offer.
     */
    @JvmStatic fun SelectableEntryCard(
        entry: SelectableEntry, selected: Boolean, onStart: () -> Any?, onEnd: () -> Any?,
        onDismiss: (Any?) -> Any?, onDone: () -> Any?, modifier: Modifier, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        Text(
            entry.item.title,
            modifier.fillMaxWidth()
                .background(if (selected) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent)
                .combinedClickable(onLongClick = { onEnd() }) { onStart() }
                .padding(16.dp, 12.dp),
        )
    }
}

/** A card of an entry, as lowered callers call it; a tap runs [onClick]. */
fun itemCard(item: models.CardItem, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) = runComposable(composer) {
    androidx.compose.material3.Card(onClick, modifier ?: Modifier) { Text(item.title, Modifier.padding(16.dp)) }
}
