// The paywall's state and composables under the R8 names the lowered bottom bar (theme.ComposeContentLambda kind 8) uses.
package app.subscription

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

typealias w_2 = SubscriptionState

/** isMonthly */
val SubscriptionState.e: Boolean get() = isMonthly

/** isPurchasing */
val SubscriptionState.g: Boolean get() = isPurchasing

/** The error to show, if any; its `f` is the message. */
val SubscriptionState.j: String? get() = errorMessage.ifEmpty { null }
val String.f: String get() = this

object I_2 {
    /** BillingPeriodToggle(isMonthly, onSelect, modifier), lowered. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun c(changed: Int, composer: Composer, modifier: Modifier?, onSelect: Any, isMonthly: Boolean) =
        B0.runComposable(composer) { BillingPeriodToggle(isMonthly, onSelect as (Boolean) -> Unit, modifier ?: Modifier) }
}
