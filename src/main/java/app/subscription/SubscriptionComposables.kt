/*
 * Compose UI for a subscription screen, built from a plan header, a logo-and-subtitle block, a
 * two-way billing period toggle, and a scaffold that ties them to a view model.
 * SubscriptionContent collects the view model's state, installs SubscriptionEffects, and fills the
 * scaffold's top bar, bottom bar and body slots. SubscriptionEffects drains the view model's
 * effects channel for as long as it stays in composition. Each outcome effect becomes a short
 * toast, and StartPayments launches the billing flow against the current Activity. When that
 * launch fails, the handler clears isPurchasing and sends StartPaymentsError back into the same
 * channel, so the failure returns as one more toast.
 */
package app.subscription

import ai.x.grok.R
import android.app.Activity
import android.graphics.Typeface
import android.widget.Toast

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.android.billingclient.api.BillingClient

import icons.AppIcon
import iconsource.IconResource
import logging.AppLogger
import palette.LocalPalette
import spacing.BottomGap
import spacing.IconGap
import spacing.LogoGap
import spacing.TopGap
import text.StyledText
import theme.appTypography

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Sample state with placeholder plans
private val previewState = SubscriptionState(
    "preview",
    listOf(
        SubscriptionPlan(null, "1", "Super Grok", "\$30", "per month", null, emptyList()),
        SubscriptionPlan(null, "2", "Super Grok Annual", "\$300", "per year", null, emptyList()),
    ),
    false,
    "\$30.00",
    false,
    "1",
    false,
    emptyList(),
    ""
)

/**
 * Lays out a star icon, a gap and the text in the title style, in one full-width row inset 32dp on
 * each side.
 */
@Composable
fun PlanHeader(
    text: String, 
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp)
    ) {
        AppIcon(IconResource(R.drawable.ic_star, false), null)
        IconGap()
        Text(
            text = text, 
            style = appTypography().title
        )
    }
}

/**
 * Stacks the accent-tinted logo over the subtitle, centered horizontally, with fixed gaps above,
 * between and below.
 */
@Composable
fun PlanSubtitle(
    subtitle: String, 
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopGap()
        Image(
            painter = painterResource(id = R.drawable.ic_supergrok_logo),
            contentDescription = "Super Grok",
            modifier = Modifier.padding(horizontal = 16.dp),
            colorFilter = ColorFilter.tint(LocalPalette.current.accent)
        )
        LogoGap()
        // The subtitle is painted with a linear gradient from accent to accentVariant in a
        // monospace font.
        StyledText(
            text = subtitle,
            style = appTypography().title.copy(
                brush = Brush.linearGradient(
                    listOf(LocalPalette.current.accent, LocalPalette.current.accentVariant)
                ),
                fontFamily = FontFamily(Typeface.MONOSPACE)
            )
        )
        BottomGap()
    }
}

/**
 * The onSelect argument means "monthly is chosen". With isMonthly = true, tapping Yearly calls
 * onSelect(false) and tapping Monthly calls onSelect(true). Tapping the option that is already
 * selected reports the current value again.
 */
@Composable
fun BillingPeriodToggle(
    isMonthly: Boolean,
    onSelect: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // One shape is used for clip, border and background, so the ripple, the outline and the fill
    // share one outline.
    val shape = MaterialTheme.shapes.extraLarge

    // Highlighted look for the chosen period
    val selectedModifier = Modifier
        .clip(shape)
        .clickable { onSelect(isMonthly) }
        .border(2.dp, LocalPalette.current.accent.copy(alpha = 0.1f), shape)
        .background(LocalPalette.current.surface, shape)
        .padding(16.dp)
        .fillMaxWidth()

    // This modifier has no background of its own, so the unselected option shows the row's
    // translucent track through it.
    val unselectedModifier = Modifier
        .clip(shape)
        .clickable { onSelect(!isMonthly) }
        .padding(16.dp)
        .fillMaxWidth()

    // The 2dp padding inside the translucent surface leaves a thin track visible around the
    // selected pill.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalPalette.current.surface.copy(alpha = 0.8f), shape)
            .padding(2.dp),
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        // Each option has weight 1f, so Yearly and Monthly split the width equally, with Yearly on
        // the left.
        Box(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(id = R.string.plan_yearly),
                modifier = if (isMonthly) unselectedModifier else selectedModifier,
                textAlign = TextAlign.Center,
                style = appTypography().label
            )
        }

        Box(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(id = R.string.plan_monthly),
                modifier = if (isMonthly) selectedModifier else unselectedModifier,
                textAlign = TextAlign.Center,
                style = appTypography().label
            )
        }
    }
}

/**
 * Fills the screen with a scaffold. Only the bottom bar receives the collected state; the top bar
 * gets the view model alone.
 */
@Composable
fun SubscriptionContent(
    viewModel: SubscriptionViewModel,
    modifier: Modifier = Modifier
) {
    // Each new state value recomposes this function, which passes the fresh state to the bottom
    // bar.
    val state by viewModel.state.collectAsState()
    
    // Called on every recomposition, but its LaunchedEffect keeps a single collector running.
    SubscriptionEffects(viewModel)
    
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = { SubscriptionTopBar(viewModel) },
        bottomBar = { SubscriptionBottomBar(viewModel, state) },
        content = { SubscriptionNoticeContent() }
    )
}

/**
 * Turns one-off effects from the view model into toasts or a billing launch, using the
 * composition's context.
 */
@Composable
fun SubscriptionEffects(
    viewModel: SubscriptionViewModel
) {
    val context = LocalContext.current
    
    // With Unit as its key, the collector starts once when this enters composition. It is
    // cancelled when this leaves composition and is not restarted on recomposition.
    LaunchedEffect(Unit) {
        // receiveAsFlow removes each effect from the channel as it is received, so every effect is
        // handled once.
        viewModel.effects.receiveAsFlow().collectLatest { effect ->
            AppLogger.log("Grok Subscription effect handler: effect $effect", null)

            when (effect) {
                // These objects are matched by equality. GenericError has no case of its own in
                // the inner when, so it falls through to the generic error string.
                SubscriptionSuccess, SubscriptionCanceled, GenericError, SubscriptionPending,
                StartPaymentsError, ActivateSubscriptionFailure -> {
                    val message = context.resources.getString(
                        when (effect) {
                            is SubscriptionSuccess -> R.string.subscription_success_message
                            is SubscriptionCanceled -> R.string.subscription_cancel_message
                            is SubscriptionPending -> R.string.subscription_pending_message
                            is StartPaymentsError -> R.string.start_payments_error
                            is ActivateSubscriptionFailure -> R.string.activate_subscription_failure
                            else -> R.string.error_generic
                        }
                    )
                    // The toast uses the composition's context and stays up for the short
                    // duration.
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
                
                is StartPayments -> {
                    // Launch the billing flow with the provided params
                    val billingResponseCode = effect.billingClient.launchBillingFlow(
                        context as Activity, 
                        effect.params
                    )
                    // The result of launchBillingFlow is logged whether it succeeded or not.
                    viewModel.addLog("Billing flow launched with response code ${billingResponseCode.responseCode}")
                    // If the response is not OK, no purchase UI appears. Clearing isPurchasing
                    // keeps the screen from staying in its purchasing state.
                    if (billingResponseCode.responseCode != BillingClient.BillingResponseCode.OK) {
                        // update applies the copy atomically to the current value of the state
                        // flow.
                        viewModel.state.update { it.copy(isPurchasing = false) }
                        viewModel.addLog("Billing flow failed, sending error effect")
                        // The send runs in its own coroutine, so the collector is not held waiting
                        // on the channel it is draining. The error then arrives as a new effect
                        // and shows its toast.
                        viewModel.coroutineScope.launch {
                            viewModel.effects.send(StartPaymentsError)
                        }
                    }
                }
            }
        }
    }
}
