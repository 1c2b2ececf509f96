// Settings rows under the R8 holder X2.a_2 (a merged class of app composables).
package X2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    /** The attachment slot's options, Files and Camera: a tap hands [onOption] the option (1 the files, 0 the camera). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun g(changed: Int, composer: Composer, modifier: Modifier, onOption: Function1<*, *>, icon: Any?) = B0.runComposable(composer) {
        Row(modifier) {
            TextButton(onClick = { (onOption as (Any?) -> Any?)(1) }) { Text("Files") }
            TextButton(onClick = { (onOption as (Any?) -> Any?)(0) }) { Text("Camera") }
        }
    }

    /** toImmutableList() */
    @JvmStatic fun <T> G(list: List<T>) = kotlinx.collections.immutable.persistentListOf<T>().addAll(list)

    /** toImmutableList() */
    @JvmStatic fun <T> E(list: List<T>) = G(list)

    /** A switch row: [title] over [description], the switch at the end; toggling calls [onCheckedChange]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun i(
        title: String, modifier: Modifier, description: String?, icon: Any?, checked: Boolean, flag: Boolean,
        onCheckedChange: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = B0.runComposable(composer) {
        Row(modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                if (description != null) Text(description, style = MaterialTheme.typography.bodySmall)
            }
            Switch(checked = checked, onCheckedChange = { onCheckedChange(it) })
        }
    }

    /** The switch row with composable [title], [description] and leading [icon] slots (lowered: composer, changed). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun h(
        title: Any, modifier: Modifier?, description: Any?, icon: Any?, checked: Boolean, flag: Boolean,
        onCheckedChange: (Any?) -> Unit, composer: Composer, changed: Int, default: Int,
    ) = B0.runComposable(composer) {
        Row((modifier ?: Modifier).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) B0.composableAs<@androidx.compose.runtime.Composable () -> Unit>(icon)()
            Column(Modifier.weight(1f)) {
                B0.composableAs<@androidx.compose.runtime.Composable () -> Unit>(title)()
                if (description != null) B0.composableAs<@androidx.compose.runtime.Composable () -> Unit>(description)()
            }
            Switch(checked = checked, onCheckedChange = { onCheckedChange(it) })
        }
    }
}
