// Lowered content lambdas of the root theme file under their R8 package ea.
package ea

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.subscription.PlanHeader
import app.subscription.SubscriptionState
import app.ui.chat.ListItemAccessor
import app.ui.chat.SuggestionChipContent
import f0.s

/** The paywall bar's blocks over its [state]: kind 1 the error, kind 2 the plan's price. */
class g_2(@JvmField val state: State<*>, @JvmField val kind: Int) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = B0.runComposable(composer) {
        val current = state.value as SubscriptionState
        if (kind == 1) Text(current.errorMessage) else PlanHeader(current.priceText)
    }
}

/**
 * A lazy list's rows: app/ui/chat/ChipRowContent in its variant 0 (each of [items], a follow-up
 * suggestion, as a chip that hands it to [onItem]), until that file compiles and this becomes its alias.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class l_2(@JvmField val items: List<Any?>, kind: Int, @JvmField val onItem: (Any?) -> Any?) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) =
        scope.s(items.size, null, ListItemAccessor(2, items), J0.g_2(SuggestionChipContent(items, 0, onItem as (Any?) -> Unit), true, -632812321))
}
