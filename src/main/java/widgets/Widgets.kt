package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Widgets {
    /** A text field's decoration box: leading, the field (with its placeholder while empty), trailing. */
    @JvmStatic fun textFieldDecoration(
        innerTextField: (Any?, Any?) -> Any?, placeholder: String, isEmpty: Boolean,
        leading: (Any?, Any?) -> Any?, trailing: (Any?, Any?) -> Any?, composer: Composer, changed: Int,
    ) = B0.runComposable(composer) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            B0.composableAs<@Composable () -> Unit>(leading)()
            Box(Modifier.weight(1f)) {
                if (isEmpty) Text(placeholder)
                B0.composableAs<@Composable () -> Unit>(innerTextField)()
            }
            B0.composableAs<@Composable () -> Unit>(trailing)()
        }
    }
}
