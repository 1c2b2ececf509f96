package app.subscription

import ai.x.grok.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.update

/** The paywall's header: the plan logo and title. */
@Composable
fun SubscriptionTopBar(viewModel: SubscriptionViewModel) {
    PlanSubtitle(stringResource(R.string.supergrok_label))
}

/** Period toggle, the plan's price, the subscribe button (off while purchasing) and the footnote. */
@Composable
fun SubscriptionBottomBar(viewModel: SubscriptionViewModel, state: SubscriptionState) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        if (!state.isPurchasing && state.errorMessage.isNotEmpty()) Text(state.errorMessage)
        BillingPeriodToggle(state.isMonthly, { m -> viewModel.state.update { it.copy(isMonthly = m) } })
        PlanHeader(state.priceText)
        Button(onClick = { viewModel.purchase() }, enabled = !state.isPurchasing, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.supergrok_label))
        }
        Text(stringResource(R.string.subscription_footnote), Modifier.fillMaxWidth())
    }
}
