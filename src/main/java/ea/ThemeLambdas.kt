// Lowered content lambdas of the root theme file under their R8 package ea.
package ea

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.chat.ListItemAccessor
import app.ui.chat.SuggestionChipContent
import f0.s

/** The paywall bar's blocks over its state (kind 1 the trial caption, kind 2 the price caption). */
typealias g_2 = app.ui.chat.SearchScreenContent

/**
 * A lazy list's rows: app/ui/chat/ChipRowContent in its variant 0 (each of [items], a follow-up
 * suggestion, as a chip that hands it to [onItem]), until that file compiles and this becomes its alias.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class l_2(@JvmField val items: List<Any?>, kind: Int, @JvmField val onItem: (Any?) -> Any?) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) =
        scope.s(items.size, null, ListItemAccessor(2, items), J0.g_2(SuggestionChipContent(items, 0, onItem as (Any?) -> Unit), true, -632812321))
}
