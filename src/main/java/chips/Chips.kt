package chips

import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import B0.runComposable

/** A follow-up suggestion chip, as lowered callers call it; a tap runs [onClick]. */
fun followUpChip(changed: Int, composer: Composer, modifier: Modifier?, onClick: () -> Unit, label: String) = runComposable(composer) {
    SuggestionChip(onClick, { Text(label) }, modifier ?: Modifier)
}
