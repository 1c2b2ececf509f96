/*
 * Draws a menu's extra actions as a column of dropdown rows, one per callback, each labelled by
 * the scope's label at the same index.
 */
package menuactions

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** A menu's extra actions: one row per callback, labelled by the scope. */
class MenuActionsLambda(
    private val scope: menu.MenuScope, private val first: () -> Any?, private val second: () -> Any?, private val third: () -> Any?,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(visibility: Any?, composer: Any?, changed: Any?): Any? = B0.runComposable(composer as Composer) {
        Column {
            // Rows go first, second, third, so actionLabels needs at least three entries, or
            // indexing throws IndexOutOfBoundsException.
            listOf(first, second, third).forEachIndexed { i, action ->
                DropdownMenuItem({ Text(scope.actionLabels[i]) }, { action() })
            }
        }
    }
}
