package menu

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A menu's content scope: whether its extra actions are shown, and their labels. */
class MenuScope(val actionsVisible: Boolean, val actionLabels: List<String>)

/** A menu entry. */
class MenuItem(val title: String)

object Menus {
    /** One menu row (DropdownMenuItem) with the given text content; no icons. */
    @JvmStatic fun menuItem(
        scope: MenuScope, modifier: Modifier, leadingIcon: Any?, trailingIcon: Any?, onClick: () -> Any?, content: Any,
        composer: Composer, changed: Int,
    ) = B0.runComposable(composer) { DropdownMenuItem(B0.composableAs<@Composable () -> Unit>(content), { onClick() }, modifier) }

    /** The menu's extra actions, entering and leaving with the given transitions while the scope shows them. */
    @JvmStatic fun animatedSection(
        scope: MenuScope, modifier: Modifier?, enter: EnterTransition, exit: ExitTransition, alignment: Alignment, content: Any,
        composer: Composer, changed: Int,
    ) = B0.runComposable(composer) {
        Box(Modifier.fillMaxWidth(), contentAlignment = alignment) {
            AnimatedVisibility(scope.actionsVisible, modifier ?: Modifier, enter, exit,
                content = B0.composableAs<@Composable AnimatedVisibilityScope.() -> Unit>(content))
        }
    }
}
