// foundation text-selection names under their R8 package r0.
package r0

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import B0.composableAs
import B0.runComposable

object Y_2 {
    /** SelectionContainer(content) */
    @JvmStatic fun a(content: Any, composer: Composer, changed: Int) = runComposable(composer) {
        // content arrives as Any and is cast by composableAs to a no-argument composable before
        // SelectionContainer makes its text selectable.
        SelectionContainer(content = composableAs<@Composable () -> Unit>(content))
    }
}
