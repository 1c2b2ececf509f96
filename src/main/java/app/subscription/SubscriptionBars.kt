package app.subscription

import ai.x.grok.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource

/** The paywall's header: the plan logo and title. */
@Composable
fun SubscriptionTopBar(viewModel: SubscriptionViewModel) {
    PlanSubtitle(stringResource(R.string.supergrok_label))
}

/**
 * Error, period toggle, the plan's price, the subscribe button (off while purchasing, with a
 * progress line under it) and the footnote: theme.ComposeContentLambda kind 8 over the view model's state.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SubscriptionBottomBar(viewModel: SubscriptionViewModel, state: SubscriptionState) {
    B0.composableAs<@Composable () -> Unit>(theme.ComposeContentLambda(8, viewModel, viewModel.state.collectAsState()))()
}
