// A nested navigation host under its R8 package na.
package na

import app.grok.Component
import app.subscription.SubscriptionViewModel
import kotlinx.coroutines.flow.update
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value

/** A nested host: [s] its stack; [onBack] pops it. */
interface h_2 {
    val s: Value<ChildStack<*, Component>>
    fun onBack()
}

/** Callbacks picked by [kind]; kind 0 pops the [host] (an [h_2]), kind 3 takes the paywall's billing period (isMonthly). */
class n_2(@JvmField val kind: Int, @JvmField val host: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when (kind) {
        3 -> (host as SubscriptionViewModel).state.update { it.copy(isMonthly = value as Boolean) }
        else -> (host as h_2).onBack()
    }
}
