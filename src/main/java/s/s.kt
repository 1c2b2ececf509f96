// The paywall's view model and its lambdas under their R8 package s.
package s

import ai.x.grok.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.subscription.SubscriptionViewModel

typealias s_2 = SubscriptionViewModel

/** A view-model action; kind 1 is the subscribe button's click (purchase). */
class d_2(@JvmField val viewModel: SubscriptionViewModel, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = viewModel.purchase()
}

object c_2 {
    /** The subscribe button's label. */
    @JvmField val a: @Composable () -> Unit = { Text(stringResource(R.string.supergrok_label)) }
}

/** The unit a plan's period is shown in, largest first (its ordinal picks the plural string). */
enum class u_2 { YEARS, MONTHS, WEEKS, DAYS }
