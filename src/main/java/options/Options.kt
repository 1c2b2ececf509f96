package options

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import B0.runComposable

/** The option sheet's list, as lowered callers call it: one row per option, a tapped one given to [onSelect]. */
fun optionList(changed: Int, composer: Composer, modifier: Modifier?, onSelect: (Any?) -> Unit, items: List<Any?>) = runComposable(composer) {
    Column(modifier ?: Modifier) {
        items.forEach { option ->
            Text(option.toString(), Modifier.fillMaxWidth().clickable { onSelect(option) }.padding(16.dp, 12.dp))
        }
    }
}

/** An option chip, as lowered callers call it: its image over its title and subtitle; a tap runs [onClick]. */
fun optionChip(title: String, subtitle: String, image: Any?, modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int) =
    runComposable(composer) {
        Column((modifier ?: Modifier).clickable(onClick = onClick).padding(8.dp)) {
            coil3.compose.AsyncImage(image, null, Modifier.size(64.dp))
            Text(title)
            Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
    }
