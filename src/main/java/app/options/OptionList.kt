package app.options

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A column of [options], one row each; tapping a row hands its option to [onItemSelected] while
 * [enabled]. Lowered form (composer, changed), as its callers use it.
 */
@Suppress("UNUSED_PARAMETER")
fun OptionList(modifier: Modifier, enabled: Boolean, options: List<*>, onItemSelected: (Any) -> Unit, composer: Composer, changed: Int) =
    B0.runComposable(composer) {
        Column(modifier) {
            options.forEach { option ->
                Text(
                    option.toString(),
                    Modifier.fillMaxWidth().clickable(enabled) { onItemSelected(option!!) }.padding(vertical = 12.dp),
                )
            }
        }
    }
