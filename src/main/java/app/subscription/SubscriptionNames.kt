// The paywall's state and composables under the R8 names the lowered bottom bar (theme.ComposeContentLambda kind 8) uses (with PlanOffer.kt).
package app.subscription

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** isPurchasing */
val SubscriptionState.g: Boolean get() = isPurchasing

object I_2 {
    /** BillingPeriodToggle(isMonthly, onSelect, modifier), lowered. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun c(changed: Int, composer: Composer, modifier: Modifier?, onSelect: Any, isMonthly: Boolean) =
        B0.runComposable(composer) { BillingPeriodToggle(isMonthly, onSelect as (Boolean) -> Unit, modifier ?: Modifier) }
}
