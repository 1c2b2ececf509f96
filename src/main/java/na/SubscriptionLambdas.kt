package na

import app.subscription.SubscriptionViewModel
import kotlinx.coroutines.flow.update

/** A lambda over [target] picked by [kind]; kind 3 takes the paywall's billing period (isMonthly). */
class n_2(@JvmField val kind: Int, @JvmField val target: Any) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? =
        (target as SubscriptionViewModel).state.update { it.copy(isMonthly = value as Boolean) }
}
